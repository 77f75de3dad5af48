/*
 * Reads the search history through the use case and publishes it on LiveData that observers reach
 * through getSearchItemsLiveData.
 */
package com.solratec.ecommerce.presentationutil.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solratec.ecommerce.domainutil.modalutil.SearchModal;
import com.solratec.ecommerce.domainutil.usecaseutil.searchhistoryutil.GetSearchHistoryUseCase;

public class SearchHistoryViewModel extends ViewModel {

    private GetSearchHistoryUseCase getSearchHistoryUseCase;
    private MutableLiveData<SearchModal> searchItemLiveData = new MutableLiveData<>();

    public SearchHistoryViewModel(GetSearchHistoryUseCase getSearchHistoryUseCase) {
        this.getSearchHistoryUseCase = getSearchHistoryUseCase;
    }

    /**
     * Takes no user or query argument; the whole history comes back as one SearchModal and
     * replaces any earlier value. Must run on the main thread.
     */
    public void getAllSearchHistory() {
        SearchModal searchHistory = getSearchHistoryUseCase.getAllSearchHistory();
        searchItemLiveData.setValue(searchHistory);
    }

    public MutableLiveData<SearchModal> getSearchItemsLiveData() {
        return searchItemLiveData;
    }

}
