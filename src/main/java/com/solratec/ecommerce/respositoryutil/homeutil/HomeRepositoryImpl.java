/*
 * Implements the home lookup with a new no-argument HomeModal on every call.
 */
package com.solratec.ecommerce.respositoryutil.homeutil;

import com.solratec.ecommerce.domainutil.modalutil.HomeModal;

public class HomeRepositoryImpl implements HomeRepository {
    @Override
    public HomeModal getHome() {
        return new HomeModal();
    }
}
