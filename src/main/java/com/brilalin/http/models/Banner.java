/*
 * Holds a banner's image and link strings, which Gson fills from JSON keys named like the fields.
 * As a Parcelable it can be passed between Android components.
 */
package com.brilalin.http.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Banner implements Parcelable {
    private String endBannerImage;
    private String endBannerUrl;

    /**
     * Parcelable requires this creator so the platform can rebuild instances from a Parcel.
     */
    public static final Creator<Banner> CREATOR = new Creator<Banner>() {
        @Override
        public Banner createFromParcel(Parcel in) {
            return new Banner(in);
        }

        @Override
        public Banner[] newArray(int size) {
            return new Banner[size];
        }
    };

    /**
     * Gson uses this no-argument constructor to create an empty instance before it sets the
     * fields.
     */
    public Banner() {
    }

    /**
     * Reads in the same order writeToParcel writes, image then URL; changing one order without the
     * other swaps the two fields.
     */
    protected Banner(Parcel in) {
        endBannerImage = in.readString();
        endBannerUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getEndBannerImage() {
        return endBannerImage;
    }

    public String getEndBannerUrl() {
        return endBannerUrl;
    }

    public void setEndBannerImage(String endBannerImage) {
        this.endBannerImage = endBannerImage;
    }

    public void setEndBannerUrl(String endBannerUrl) {
        this.endBannerUrl = endBannerUrl;
    }

    @Override
    public String toString() {
        return "Banner{" +
                "endBannerImage='" + endBannerImage + '\'' +
                ", endBannerUrl='" + endBannerUrl + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(endBannerImage);
        dest.writeString(endBannerUrl);
    }
}
