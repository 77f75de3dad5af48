/*
 * Holds a single int image value, 0 until set, with a setter that returns this so calls can be
 * chained.
 */
package com.solratec.ecommerce.domainutil.modalutil;

public class BannerModal {

    private int localImage;

    public BannerModal() {
    }

    public BannerModal(int localImage) {
        this.localImage = localImage;
    }

    public int getLocalImage() {
        return localImage;
    }

    public BannerModal setLocalImage(int localImage) {
        this.localImage = localImage;
        return this;
    }
}
