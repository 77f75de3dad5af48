/*
 * Fetches the home screen data from the home repository and returns it unchanged.
 */
package com.solratec.ecommerce.domainutil.usecaseutil.homeutil;

import com.solratec.ecommerce.domainutil.modalutil.HomeModal;
import com.solratec.ecommerce.respositoryutil.homeutil.HomeRepository;

public class GetHomeUseCase {

    private HomeRepository homeRepository;

    public GetHomeUseCase(HomeRepository homeRepository) {
        this.homeRepository = homeRepository;
    }

    /**
     * No caching here, so every call reaches the repository.
     */
    public HomeModal getHome(){
        return homeRepository.getHome();
    }
}
