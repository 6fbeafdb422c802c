/*
 * Carries a notice's text and its numeric state as decoded by Gson from the server's JSON. As a
 * Parcelable it can be passed in an Intent or a Bundle.
 */
package com.brilalin.http.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Notice implements Parcelable {
    private String normalContents;
    private int noticeState;

    public static final Creator<Notice> CREATOR = new Creator<Notice>() {
        @Override
        public Notice createFromParcel(Parcel in) {
            return new Notice(in);
        }

        @Override
        public Notice[] newArray(int size) {
            return new Notice[size];
        }
    };

    /**
     * Field order must match writeToParcel: the text string first, then the state int.
     */
    protected Notice(Parcel in) {
        normalContents = in.readString();
        noticeState = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getNormalContents() {
        return normalContents;
    }

    public int getNoticeState() {
        return noticeState;
    }

    /**
     * Only a state of exactly 1 counts as on. A state of 0 or 2 gives false, and so does a key
     * missing from the JSON, which leaves the int at 0.
     */
    public boolean isNoticeWork() {
        return noticeState == 1;
    }

    public void setNormalContents(String normalContents) {
        this.normalContents = normalContents;
    }

    public void setNoticeState(int noticeState) {
        this.noticeState = noticeState;
    }

    @Override
    public String toString() {
        return "Notice{" +
                "normalContents='" + normalContents + '\'' +
                ", noticeState=" + noticeState +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(normalContents);
        dest.writeInt(noticeState);
    }
}
