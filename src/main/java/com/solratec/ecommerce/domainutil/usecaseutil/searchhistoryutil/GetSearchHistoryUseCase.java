/*
 * Returns the full search history from the search history repository as a SearchModal and adds no
 * filtering.
 */
package com.solratec.ecommerce.domainutil.usecaseutil.searchhistoryutil;

import com.solratec.ecommerce.domainutil.modalutil.SearchModal;
import com.solratec.ecommerce.respositoryutil.searchhistoryutil.SearchHistoryRepository;

public class GetSearchHistoryUseCase {
    private SearchHistoryRepository searchHistoryRepository;

    public GetSearchHistoryUseCase(SearchHistoryRepository searchHistoryRepository){
        this.searchHistoryRepository=searchHistoryRepository;
    }

    /**
     * Takes no user id, so any scoping of the history is up to the repository.
     */
    public SearchModal getAllSearchHistory(){
        return searchHistoryRepository.getAllSearchHistory();
    }
}
