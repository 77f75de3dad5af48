/*
 * Returns a new BrandModal from the no-argument constructor on every call.
 */
package com.solratec.ecommerce.respositoryutil.allbrandutil;

import com.solratec.ecommerce.domainutil.modalutil.BrandModal;

public class AllBrandRepositoryImpl implements AllBrandRepository {
    @Override
    public BrandModal getAllBrands() {
        return new BrandModal();
    }
}
