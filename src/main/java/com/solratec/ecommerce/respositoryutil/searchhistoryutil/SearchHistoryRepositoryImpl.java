/*
 * Implements the search history lookup by returning a new default SearchModal on every call.
 */
package com.solratec.ecommerce.respositoryutil.searchhistoryutil;

import com.solratec.ecommerce.domainutil.modalutil.SearchModal;

public class SearchHistoryRepositoryImpl implements SearchHistoryRepository {
    @Override
    public SearchModal getAllSearchHistory() {
        return new SearchModal();
    }
}
