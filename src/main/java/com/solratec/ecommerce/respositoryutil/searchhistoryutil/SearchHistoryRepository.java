/*
 * Declares a no-argument lookup returning all search history as a SearchModal.
 */
package com.solratec.ecommerce.respositoryutil.searchhistoryutil;

import com.solratec.ecommerce.domainutil.modalutil.SearchModal;

public interface SearchHistoryRepository {
    SearchModal getAllSearchHistory();
}
