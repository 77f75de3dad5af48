/*
 * Contract for fetching brands for a category string, returned as one BrandModal.
 */
package com.solratec.ecommerce.respositoryutil.allbrandctgutil;

import com.solratec.ecommerce.domainutil.modalutil.BrandModal;

public interface AllBrandSpecificCtgRepository {

    public BrandModal getAllBrandSpecificCtg(String category);
}
