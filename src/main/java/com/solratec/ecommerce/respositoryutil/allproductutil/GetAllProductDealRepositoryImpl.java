package com.solratec.ecommerce.respositoryutil.allproductutil;

import com.solratec.ecommerce.domainutil.modalutil.ProductModal;
import com.solratec.ecommerce.util.Utility;

public class GetAllProductDealRepositoryImpl extends ProductRepositoryBase {
    /**
     * Only override here; ignores dealId and page, logs, then returns a new ProductModal.
     */
    @Override
    public ProductModal getAllProductDeal(String dealId ,int page) {
        Utility.Logger("GetAllProductDealRepositoryImpl","Working");
        return new ProductModal();
    }
}
