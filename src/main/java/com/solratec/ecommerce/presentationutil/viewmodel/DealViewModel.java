/*
 * Fetches all deals through the use case and pushes them onto LiveData observed via
 * getDealItemsLiveData.
 */
package com.solratec.ecommerce.presentationutil.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solratec.ecommerce.domainutil.modalutil.DealModal;
import com.solratec.ecommerce.domainutil.usecaseutil.alldealutil.GetAllDealUseCase;

public class DealViewModel extends ViewModel {

    private GetAllDealUseCase getAllDealUseCase;
    /**
     * Empty until getAllDeals first runs.
     */
    private MutableLiveData<DealModal> dealItemLiveData = new MutableLiveData<>();

    public DealViewModel(GetAllDealUseCase getAllDealUseCase) {
        this.getAllDealUseCase = getAllDealUseCase;
    }

    /**
     * Returns nothing; the deals reach callers only through the LiveData, which is set on the main
     * thread.
     */
    public void getAllDeals() {
        DealModal fetchedDeals = getAllDealUseCase.getAllDeals();
        dealItemLiveData.setValue(fetchedDeals);
    }

    public MutableLiveData<DealModal> getDealItemsLiveData() {
        return dealItemLiveData;
    }
}
