/*
 * Contract for fetching all brands as a single BrandModal.
 */
package com.solratec.ecommerce.respositoryutil.allbrandutil;

import com.solratec.ecommerce.domainutil.modalutil.BrandModal;

public interface AllBrandRepository {
    public BrandModal getAllBrands();
}
