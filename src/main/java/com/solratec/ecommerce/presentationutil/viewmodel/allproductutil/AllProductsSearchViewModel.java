/*
 * Runs a product search for the query string given at construction and publishes one result page
 * at a time to the inherited LiveData.
 */
package com.solratec.ecommerce.presentationutil.viewmodel.allproductutil;

import com.solratec.ecommerce.domainutil.usecaseutil.allproductutil.GetAllProductSearchUseCase;

public class AllProductsSearchViewModel extends AllProductsViewModelBase {

    private String search;

    private GetAllProductSearchUseCase getAllProductSearchUseCase;

    public AllProductsSearchViewModel(String search,
                                      GetAllProductSearchUseCase getAllProductSearchUseCase) {

        this.search = search;
        this.getAllProductSearchUseCase = getAllProductSearchUseCase;

    }

    @Override
    public void fetchAllProducts(int page) {

        // A different search term needs a new view model, since search is never reassigned.
        allProductLiveData.setValue(getAllProductSearchUseCase.getAllProductSearch(search, page));

    }
}
