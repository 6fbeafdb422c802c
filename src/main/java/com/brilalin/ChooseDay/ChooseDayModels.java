/*
 * Holds the twelve per-branch values of one age and sex, set once by the constructor and read
 * through one getter per branch. It is Parcelable so it can travel between screens. writeToParcel
 * and the Parcel constructor share the table order, so no remapping happens on the way.
 */
package com.brilalin.ChooseDay;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The twelve 생기복덕 values of one age and sex, one per day branch: t01 = 寅 … t10 = 亥, t11 = 子,
 * t12 = 丑. The constructor takes them in table order, 子 and 丑 first.
 */
public class ChooseDayModels implements Parcelable {
    private String t01, t02, t03, t04, t05, t06, t07, t08, t09, t10, t11, t12;

    /**
     * Parameters come in table order but land in fields named by branch. So the first argument,
     * the 子 value, is stored in t11, and the third, the 寅 value, is stored in t01.
     */
    public ChooseDayModels(String t11, String t12, String t01, String t02, String t03, String t04, String t05,
                           String t06, String t07, String t08, String t09, String t10) {
        this.t11 = t11;
        this.t12 = t12;
        this.t01 = t01;
        this.t02 = t02;
        this.t03 = t03;
        this.t04 = t04;
        this.t05 = t05;
        this.t06 = t06;
        this.t07 = t07;
        this.t08 = t08;
        this.t09 = t09;
        this.t10 = t10;
    }

    /**
     * Arguments are evaluated left to right, so the first string read fills t11 and the twelfth
     * fills t10, the same order writeToParcel uses.
     */
    protected ChooseDayModels(Parcel in) {
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
    }

    public String getT01() {
        return t01;
    }

    public String getT02() {
        return t02;
    }

    public String getT03() {
        return t03;
    }

    public String getT04() {
        return t04;
    }

    public String getT05() {
        return t05;
    }

    public String getT06() {
        return t06;
    }

    public String getT07() {
        return t07;
    }

    public String getT08() {
        return t08;
    }

    public String getT09() {
        return t09;
    }

    public String getT10() {
        return t10;
    }

    /**
     * t11 and t12 come from the first two constructor arguments, not the eleventh and twelfth.
     */
    public String getT11() {
        return t11;
    }

    public String getT12() {
        return t12;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Written in constructor order, so the Parcel constructor can pass them straight through.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(t11);
        dest.writeString(t12);
        dest.writeString(t01);
        dest.writeString(t02);
        dest.writeString(t03);
        dest.writeString(t04);
        dest.writeString(t05);
        dest.writeString(t06);
        dest.writeString(t07);
        dest.writeString(t08);
        dest.writeString(t09);
        dest.writeString(t10);
    }

    /**
     * Android finds this static field by name when it rebuilds the object from a Parcel.
     */
    public static final Creator<ChooseDayModels> CREATOR = new Creator<ChooseDayModels>() {
        @Override
        public ChooseDayModels createFromParcel(Parcel in) {
            return new ChooseDayModels(in);
        }

        @Override
        public ChooseDayModels[] newArray(int size) {
            return new ChooseDayModels[size];
        }
    };
}
