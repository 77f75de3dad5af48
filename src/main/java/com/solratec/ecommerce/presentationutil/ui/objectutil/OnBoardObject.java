/*
 * Holds a title, a tagline and an int icon for one item and makes it Parcelable so it can be sent
 * through Android intents and bundles. Each setter returns this, so values can be chained after
 * the no-argument constructor, as in new OnBoardObject().setTitle(t).setIcon(i).
 */
package com.solratec.ecommerce.presentationutil.ui.objectutil;

import android.os.Parcel;
import android.os.Parcelable;

public class OnBoardObject implements Parcelable {

    private String title;
    private String tagline;
    private int icon;


    public OnBoardObject() {
    }

    public OnBoardObject(String title, String tagline, int icon) {
        this.title = title;
        this.tagline = tagline;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public OnBoardObject setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getTagline() {
        return tagline;
    }

    public OnBoardObject setTagline(String tagline) {
        this.tagline = tagline;
        return this;
    }

    public int getIcon() {
        return icon;
    }

    public OnBoardObject setIcon(int icon) {
        this.icon = icon;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order of title, tagline, then icon must match the read order in the Parcel
        // constructor. Either string may be null, because writeString and readString carry null
        // through.
        dest.writeString(this.title);
        dest.writeString(this.tagline);
        dest.writeInt(this.icon);
    }

    protected OnBoardObject(Parcel in) {
        this.title = in.readString();
        this.tagline = in.readString();
        this.icon = in.readInt();
    }

    /**
     * Android calls this to rebuild single instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<OnBoardObject> CREATOR = new Parcelable.Creator<OnBoardObject>() {
        @Override
        public OnBoardObject createFromParcel(Parcel source) {
            return new OnBoardObject(source);
        }

        @Override
        public OnBoardObject[] newArray(int size) {
            return new OnBoardObject[size];
        }
    };
}
