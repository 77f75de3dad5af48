/*
 * Carries a banner either as a URL string or as an int, and lets it pass between Android
 * components as a Parcelable. The constructor that is not used leaves the other field at its
 * default, null or 0.
 */
package com.solratec.ecommerce.presentationutil.ui.objectutil;

import android.os.Parcel;
import android.os.Parcelable;

public class BannerObject implements Parcelable {

    private String bannerUrl;
    private int banner;

    public BannerObject() {
    }

    public BannerObject(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public BannerObject(int banner) {
        this.banner = banner;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public int getBanner() {
        return banner;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The URL is written before the int, and the Parcel constructor must read them in that
        // same order or the values end up in the wrong fields.
        dest.writeString(this.bannerUrl);
        dest.writeInt(this.banner);
    }

    protected BannerObject(Parcel in) {
        this.bannerUrl = in.readString();
        this.banner = in.readInt();
    }

    public static final Parcelable.Creator<BannerObject> CREATOR = new Parcelable.Creator<BannerObject>() {
        @Override
        public BannerObject createFromParcel(Parcel source) {
            return new BannerObject(source);
        }

        @Override
        public BannerObject[] newArray(int size) {
            return new BannerObject[size];
        }
    };
}
