/*
 * Works like the category view model but is keyed by a deal id, so each fetchAllProducts call
 * replaces the observed ProductModal with the requested page.
 */
package com.solratec.ecommerce.presentationutil.viewmodel.allproductutil;

import com.solratec.ecommerce.domainutil.usecaseutil.allproductutil.GetAllProductDealUseCase;

public class AllProductsDealViewModel extends AllProductsViewModelBase {


    private String dealId;

    private GetAllProductDealUseCase getAllProductDealUseCase;

    public AllProductsDealViewModel(String dealId,
                                    GetAllProductDealUseCase getAllProductDealUseCase) {

        this.dealId = dealId;
        this.getAllProductDealUseCase = getAllProductDealUseCase;

    }

    @Override
    public void fetchAllProducts(int page) {

        // Each call overwrites the previous value instead of appending, so observers see only the
        // latest page.
        allProductLiveData.setValue(getAllProductDealUseCase.getAllProductDeal(dealId, page));

    }
}
