/*
 * Ignores the category and returns a new BrandModal built with true on every call.
 */
package com.solratec.ecommerce.respositoryutil.allbrandctgutil;

import com.solratec.ecommerce.domainutil.modalutil.BrandModal;

public class AllBrandSpecificCtgRepositoryImpl implements AllBrandSpecificCtgRepository {
    @Override
    public BrandModal getAllBrandSpecificCtg(String category) {
        return new BrandModal(true) ;
    }
}
