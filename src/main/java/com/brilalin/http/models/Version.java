/*
 * Holds the server's version record, decoded by Gson from JSON keys named like the fields: an app
 * version string plus three ints. Two of the ints are read as on/off flags through isForceUpdateOn
 * and isKobapWork. As a Parcelable it can be passed between Android components.
 */
package com.brilalin.http.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Version implements Parcelable {
    private int kobapState;
    private String appVersion;
    private int forceUpdateState;
    private int adExposurePercent;

    public static final Creator<Version> CREATOR = new Creator<Version>() {
        @Override
        public Version createFromParcel(Parcel in) {
            return new Version(in);
        }

        @Override
        public Version[] newArray(int size) {
            return new Version[size];
        }
    };

    /**
     * Reads int, string, int, int in exactly the order writeToParcel writes them; any mismatch
     * would misread the fields.
     */
    protected Version(Parcel in) {
        kobapState = in.readInt();
        appVersion = in.readString();
        forceUpdateState = in.readInt();
        adExposurePercent = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returned as received, since this class applies no range check.
     */
    public int getAdExposurePercent() {
        return adExposurePercent;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public int getForceUpdateState() {
        return forceUpdateState;
    }

    /**
     * True only for a state of exactly 1. Any other value is false, including an absent key that
     * leaves the int at 0; isKobapWork follows the same rule.
     */
    public boolean isForceUpdateOn() {
        return forceUpdateState == 1;
    }

    public int getKobapState() {
        return kobapState;
    }

    public boolean isKobapWork() {
        return kobapState == 1;
    }

    public void setAdExposurePercent(int adExposurePercent) {
        this.adExposurePercent = adExposurePercent;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setForceUpdateState(int forceUpdateState) {
        this.forceUpdateState = forceUpdateState;
    }

    public void setKobapState(int kobapState) {
        this.kobapState = kobapState;
    }

    @Override
    public String toString() {
        return "Version{" +
                "kobapState=" + kobapState +
                ", appVersion='" + appVersion + '\'' +
                ", forceUpdateState=" + forceUpdateState +
                ", adExposurePercent=" + adExposurePercent +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(kobapState);
        dest.writeString(appVersion);
        dest.writeInt(forceUpdateState);
        dest.writeInt(adExposurePercent);
    }
}
