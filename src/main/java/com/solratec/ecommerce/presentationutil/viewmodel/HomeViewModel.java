/*
 * Loads home data through the use case and exposes it as LiveData; loadHomeData fills it, and
 * getHomeLiveData gives observers access.
 */
package com.solratec.ecommerce.presentationutil.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solratec.ecommerce.domainutil.modalutil.HomeModal;
import com.solratec.ecommerce.domainutil.usecaseutil.homeutil.GetHomeUseCase;

public class HomeViewModel extends ViewModel {

    private GetHomeUseCase getHomeUseCase;
    private MutableLiveData<HomeModal> homeLiveData = new MutableLiveData<>();

    public HomeViewModel(GetHomeUseCase getHomeUseCase) {
        this.getHomeUseCase = getHomeUseCase;
    }

    /**
     * Runs the use case synchronously; call it on the main thread, since setValue requires it.
     */
    public void loadHomeData() {
        HomeModal data = getHomeUseCase.getHome();
        homeLiveData.setValue(data);
    }

    public MutableLiveData<HomeModal> getHomeLiveData() {
        return homeLiveData;
    }
}
