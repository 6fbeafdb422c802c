/*
 * Carries the stem and branch strings for the year, month and day of a date, with a _han companion
 * string for each of the six parts. It can move between Android components either as a Parcelable
 * or through Java serialization. Parcel transport is positional: writeToParcel emits the twelve
 * strings in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back
 * in that same order, so those two methods must always change together.
 */
package com.brilalin.fortune.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Every field is a String that may be null; the class stores values as given and computes nothing
 * from them.
 */
public class MainTopTodayDate implements Parcelable, Serializable {
    private String year_h;        //년 천간
    private String year_h_han;    //년 천간 한글
    private String year_e;        //년 지지
    private String year_e_han;    //년 지지 한글
    private String month_h;       //월 천간
    private String month_h_han;   //월 천간 한글
    private String month_e;       //월 지지
    private String month_e_han;   //월 지지 한글
    private String day_h;         //일 천간
    private String day_h_han;     //일 천간 한글
    private String day_e;         //일 지지
    private String day_e_han;     //일 지지 한글


    /**
     * Arguments run year, month, day, and within each part h, h_han, e, e_han, which is the same
     * order used for parcelling.
     */
    public MainTopTodayDate(String year_h, String year_h_han, String year_e, String year_e_han, String month_h,
                            String month_h_han, String month_e, String month_e_han, String day_h,
                            String day_h_han, String day_e, String day_e_han) {
        this.year_h = year_h;
        this.year_h_han = year_h_han;
        this.year_e = year_e;
        this.year_e_han = year_e_han;
        this.month_h = month_h;
        this.month_h_han = month_h_han;
        this.month_e = month_e;
        this.month_e_han = month_e_han;
        this.day_h = day_h;
        this.day_h_han = day_h_han;
        this.day_e = day_e;
        this.day_e_han = day_e_han;
    }


    /**
     * CREATOR calls this to rebuild an instance. Each readString takes the next string in
     * sequence, so the fifth one read lands in month_h because month_h is the fifth one written. A
     * field added, removed or moved in only one of the two methods shifts every later value by one
     * slot. Null fields come back as null.
     */
    protected MainTopTodayDate(Parcel in) {
        year_h = in.readString();
        year_h_han = in.readString();
        year_e = in.readString();
        year_e_han = in.readString();
        month_h = in.readString();
        month_h_han = in.readString();
        month_e = in.readString();
        month_e_han = in.readString();
        day_h = in.readString();
        day_h_han = in.readString();
        day_e = in.readString();
        day_e_han = in.readString();
    }

    public String getDay_e() {
        return day_e;
    }

    public String getDay_e_han() {
        return day_e_han;
    }

    public String getDay_h() {
        return day_h;
    }

    public String getDay_h_han() {
        return day_h_han;
    }

    public String getMonth_e() {
        return month_e;
    }

    public String getMonth_e_han() {
        return month_e_han;
    }

    public String getMonth_h() {
        return month_h;
    }

    public String getMonth_h_han() {
        return month_h_han;
    }

    public String getYear_e() {
        return year_e;
    }

    public String getYear_e_han() {
        return year_e_han;
    }

    public String getYear_h() {
        return year_h;
    }

    public String getYear_h_han() {
        return year_h_han;
    }

    public void setDay_e(String day_e) {
        this.day_e = day_e;
    }

    public void setDay_e_han(String day_e_han) {
        this.day_e_han = day_e_han;
    }

    public void setDay_h(String day_h) {
        this.day_h = day_h;
    }

    public void setDay_h_han(String day_h_han) {
        this.day_h_han = day_h_han;
    }

    public void setMonth_e(String month_e) {
        this.month_e = month_e;
    }

    public void setMonth_e_han(String month_e_han) {
        this.month_e_han = month_e_han;
    }

    public void setMonth_h(String month_h) {
        this.month_h = month_h;
    }

    public void setMonth_h_han(String month_h_han) {
        this.month_h_han = month_h_han;
    }

    public void setYear_e(String year_e) {
        this.year_e = year_e;
    }

    public void setYear_e_han(String year_e_han) {
        this.year_e_han = year_e_han;
    }

    public void setYear_h(String year_h) {
        this.year_h = year_h;
    }

    public void setYear_h_han(String year_h_han) {
        this.year_h_han = year_h_han;
    }

    /**
     * Lists all twelve fields in declaration order, quoting each, for logging.
     */
    @Override
    public String toString() {
        return "MainTopTodayDate{" +
                "year_h='" + year_h + '\'' +
                ", year_h_han='" + year_h_han + '\'' +
                ", year_e='" + year_e + '\'' +
                ", year_e_han='" + year_e_han + '\'' +
                ", month_h='" + month_h + '\'' +
                ", month_h_han='" + month_h_han + '\'' +
                ", month_e='" + month_e + '\'' +
                ", month_e_han='" + month_e_han + '\'' +
                ", day_h='" + day_h + '\'' +
                ", day_h_han='" + day_h_han + '\'' +
                ", day_e='" + day_e + '\'' +
                ", day_e_han='" + day_e_han + '\'' +
                '}';
    }

    /**
     * Android looks up this public static field by the exact name CREATOR to unparcel the class;
     * renaming or removing it makes unparceling throw.
     */
    public static final Creator<MainTopTodayDate> CREATOR = new Creator<MainTopTodayDate>() {
        @Override
        public MainTopTodayDate createFromParcel(Parcel in) {
            return new MainTopTodayDate(in);
        }

        @Override
        public MainTopTodayDate[] newArray(int size) {
            return new MainTopTodayDate[size];
        }
    };

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order defines the parcel layout that the Parcel constructor reads back.
        dest.writeString(year_h);
        dest.writeString(year_h_han);
        dest.writeString(year_e);
        dest.writeString(year_e_han);
        dest.writeString(month_h);
        dest.writeString(month_h_han);
        dest.writeString(month_e);
        dest.writeString(month_e_han);
        dest.writeString(day_h);
        dest.writeString(day_h_han);
        dest.writeString(day_e);
        dest.writeString(day_e_han);
    }
}
