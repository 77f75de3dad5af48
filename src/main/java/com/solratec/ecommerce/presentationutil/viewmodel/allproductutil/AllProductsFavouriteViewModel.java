/*
 * Loads a page of the favourite products of the user whose id was given at construction and
 * publishes it to the inherited allProductLiveData.
 */
package com.solratec.ecommerce.presentationutil.viewmodel.allproductutil;

import com.solratec.ecommerce.domainutil.usecaseutil.allproductutil.GetAllProductFavouriteUseCase;

public class AllProductsFavouriteViewModel extends AllProductsViewModelBase {

    private String userId;

    private GetAllProductFavouriteUseCase getAllProductFavouriteUseCase;

    public AllProductsFavouriteViewModel(String userId,
                                         GetAllProductFavouriteUseCase getAllProductFavouriteUseCase) {

        this.userId = userId;
        this.getAllProductFavouriteUseCase = getAllProductFavouriteUseCase;
    }

    @Override
    public void fetchAllProducts(int page) {

        // userId is fixed for the life of this view model; only the page varies between calls.
        allProductLiveData.setValue(getAllProductFavouriteUseCase.getAllProductFavourite(userId,
                page));

    }
}
