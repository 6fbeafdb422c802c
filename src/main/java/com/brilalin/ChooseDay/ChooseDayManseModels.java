package com.brilalin.ChooseDay;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One mansedata day for the 택일 calendar: the year branch as its code, the month branch and the
 * day pillar in hanja, the leap flag and the lunar date (yyyyMMdd).
 */
public class ChooseDayManseModels implements Parcelable {
    private String year_e;      //년 지지 코드
    private String month_e;     //월 지지
    private String day_h;       //일 천간
    private String day_e;       //일 지지
    private String youn;        //윤달
    private String umdate;      //음력날짜

    public ChooseDayManseModels(String year_e, String month_e, String day_h, String day_e, String youn, String umdate) {
        this.year_e = year_e;
        this.month_e = month_e;
        this.day_h = day_h;
        this.day_e = day_e;
        this.youn = youn;
        this.umdate = umdate;
    }

    /**
     * Reads year_e, month_e, day_h, day_e, youn, umdate in that order. Java evaluates the
     * arguments left to right, so this must mirror writeToParcel.
     */
    protected ChooseDayManseModels(Parcel in) {
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
    }

    public String getYear_e() {
        return year_e;
    }

    public String getMonth_e() {
        return month_e;
    }

    public String getDay_h() {
        return day_h;
    }

    public String getDay_e() {
        return day_e;
    }

    public String getYoun() {
        return youn;
    }

    public String getUmdate() {
        return umdate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding or reordering a field means changing this, the Parcel constructor and the main
        // constructor together. Null values come back as null.
        dest.writeString(year_e);
        dest.writeString(month_e);
        dest.writeString(day_h);
        dest.writeString(day_e);
        dest.writeString(youn);
        dest.writeString(umdate);
    }

    public static final Creator<ChooseDayManseModels> CREATOR = new Creator<ChooseDayManseModels>() {
        @Override
        public ChooseDayManseModels createFromParcel(Parcel in) {
            return new ChooseDayManseModels(in);
        }

        @Override
        public ChooseDayManseModels[] newArray(int size) {
            return new ChooseDayManseModels[size];
        }
    };
}
