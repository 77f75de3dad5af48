/*
 * Declares a single no-argument lookup that returns a HomeModal.
 */
package com.solratec.ecommerce.respositoryutil.homeutil;

import com.solratec.ecommerce.domainutil.modalutil.HomeModal;

public interface HomeRepository {
    HomeModal getHome();
}
