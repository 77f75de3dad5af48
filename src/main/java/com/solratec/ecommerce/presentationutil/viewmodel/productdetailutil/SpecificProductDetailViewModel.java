/*
 * Fetches one product by id through the injected use case and publishes it on the LiveData
 * inherited from the product detail base.
 */
package com.solratec.ecommerce.presentationutil.viewmodel.productdetailutil;

import com.solratec.ecommerce.domainutil.modalutil.ProductModal;
import com.solratec.ecommerce.domainutil.usecaseutil.allproductutil.GetProductDetailUseCase;

public class SpecificProductDetailViewModel extends ProductDetailViewModelBase {
    private GetProductDetailUseCase getProductDetailUseCase;

    public SpecificProductDetailViewModel(GetProductDetailUseCase getProductDetailUseCase) {
        this.getProductDetailUseCase = getProductDetailUseCase;
    }

    @Override
    public void fetchSpecificProductDetail(String productId) {
        // The result is pushed with setValue, so this must run on the main thread. A null result
        // from the use case is published as is.
        ProductModal productModal = this.getProductDetailUseCase.getProductDetail(productId);
        this.allProductLiveData.setValue(productModal);
    }
}
