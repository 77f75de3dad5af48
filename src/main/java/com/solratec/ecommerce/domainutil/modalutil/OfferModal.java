/*
 * Describes one promotional offer with an id and an image, given either as a remote string or as a
 * local drawable resource id. Each constructor fills only one of the two, leaving the other null
 * or 0, and the setters return this for chaining.
 */
package com.solratec.ecommerce.domainutil.modalutil;

public class OfferModal {
    private String id;
    private String image;
    private int localImage;

    public OfferModal(String id, String image) {
        this.id = id;
        this.image = image;
    }

    public OfferModal(String id, int localImage) {
        this.id = id;
        this.localImage = localImage;
    }

    public String getId() {
        return id;
    }

    public OfferModal setId(String id) {
        this.id = id;
        return this;
    }

    public String getImage() {
        return image;
    }

    public OfferModal setImage(String image) {
        this.image = image;
        return this;
    }

    public int getLocalImage() {
        return localImage;
    }

    public OfferModal setLocalImage(int localImage) {
        this.localImage = localImage;
        return this;
    }
}
