/*
 * Fetches one page of products for a fixed category id and pushes it into the inherited LiveData
 * that the screen observes.
 */
package com.solratec.ecommerce.presentationutil.viewmodel.allproductutil;

import com.solratec.ecommerce.domainutil.usecaseutil.allproductutil.GetAllProductCtgUseCase;

public class AllProductsCtgViewModel extends AllProductsViewModelBase {


    private String ctgId;

    private GetAllProductCtgUseCase getAllProductCtgUseCase;

    public AllProductsCtgViewModel(String ctgId,
                                   GetAllProductCtgUseCase getAllProductCtgUseCase) {

        this.ctgId = ctgId;
        this.getAllProductCtgUseCase = getAllProductCtgUseCase;

    }

    @Override
    public void fetchAllProducts(int page) {

        // The use case runs synchronously and setValue requires the main thread, so call this from
        // there.
        allProductLiveData.setValue(getAllProductCtgUseCase.getAllProductCtg(ctgId, page));

    }
}
