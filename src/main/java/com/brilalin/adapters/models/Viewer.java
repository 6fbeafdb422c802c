/*
 * Pairs a FortuneSection with a text and can travel either as Serializable or as Parcelable. In
 * the Parcelable form the section is written with writeSerializable and the text with writeString,
 * and the Parcel constructor reads them back in that same order.
 */
package com.brilalin.adapters.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilalin.activities.contents.fortune.FortuneSection;

import java.io.Serializable;

public class Viewer implements Serializable, Parcelable {

    private FortuneSection viewerType;
    private String text;

    /**
     * Reads viewerType and text back from a Parcel. This order must match writeToParcel.
     */
    protected Viewer(Parcel in) {
        // readSerializable returns null when null was written, so a Viewer without a section
        // round-trips unchanged.
        viewerType = (FortuneSection) in.readSerializable();
        text = in.readString();
    }

    /**
     * Parcelable requires this CREATOR to rebuild Viewers. newArray returns an array of nulls that
     * the framework fills.
     */
    public static final Creator<Viewer> CREATOR = new Creator<Viewer>() {
        @Override
        public Viewer createFromParcel(Parcel in) {
            return new Viewer(in);
        }

        @Override
        public Viewer[] newArray(int size) {
            return new Viewer[size];
        }
    };

    public Viewer(FortuneSection viewerType, String text) {
        this.viewerType = viewerType;
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getText() {
        return text;
    }

    public FortuneSection getViewerType() {
        return viewerType;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setViewerType(FortuneSection viewerType) {
        this.viewerType = viewerType;
    }

    @Override
    public String toString() {
        return "Viewer{" +
                "viewerType=" + viewerType +
                ", text='" + text + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes viewerType then text. Any field added here must be read in the same order in
        // Viewer(Parcel).
        dest.writeSerializable(viewerType);
        dest.writeString(text);
    }
}
