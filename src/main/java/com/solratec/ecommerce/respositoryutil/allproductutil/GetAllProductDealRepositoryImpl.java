package com.solratec.ecommerce.respositoryutil.allproductutil;

import com.solratec.ecommerce.domainutil.modalutil.ProductModal;
import com.solratec.ecommerce.util.Utility;

public class GetAllProductDealRepositoryImpl extends ProductRepositoryBase {
    /**
     * Only override here; ignores deaId and page, logs, then returns a new ProductModal.
     */
    @Override
    public ProductModal getAllProductDeal(String deaId ,int page) {
        Utility.Logger("GetAllProductDealRepositoryImpl","Working");
        return new ProductModal();
    }
}
