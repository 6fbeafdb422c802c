/*
 * Carries one calendar day's row as eleven strings, set once through the constructor and read back
 * only through getters. It is Parcelable, so a day can travel in an Intent or Bundle.
 * writeToParcel writes the fields in constructor order, and CREATOR rebuilds the object through
 * the Parcel constructor, which reads them back in that same order.
 */
package com.brilalin.CalendarManse;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One mansedata day for the 만세력 calendar: the solar date, the three pillars in hanja, the leap
 * flag, the lunar date (yyyyMMdd) and the solar term with its time (both null on other days).
 */
public class CalendarManseModels implements Parcelable {
    private String no, year_h, year_e, month_h, month_e, day_h, day_e, youn, umdate, jeoltime, jeol;

    public CalendarManseModels(String no, String year_h, String year_e, String month_h, String month_e, String day_h,
                               String day_e, String youn, String umdate, String jeoltime, String jeol) {
        this.no = no;
        this.year_h = year_h;
        this.year_e = year_e;
        this.month_h = month_h;
        this.month_e = month_e;
        this.day_h = day_h;
        this.day_e = day_e;
        this.youn = youn;
        this.umdate = umdate;
        this.jeoltime = jeoltime;
        this.jeol = jeol;
    }

    /**
     * Java evaluates the arguments left to right, so the first readString goes to no and the last
     * to jeol, which matches the write order. A null written for jeol or jeoltime reads back as
     * null.
     */
    protected CalendarManseModels(Parcel in) {
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
    }

    public String getNo() {
        return no;
    }

    public String getYear_h() {
        return year_h;
    }

    public String getYear_e() {
        return year_e;
    }

    public String getMonth_h() {
        return month_h;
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

    public String getJeoltime() {
        return jeoltime;
    }

    public String getJeol() {
        return jeol;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any new field must be written here, read in the Parcel constructor and placed in the
        // main constructor at the same position, or every later value shifts by one.
        dest.writeString(no);
        dest.writeString(year_h);
        dest.writeString(year_e);
        dest.writeString(month_h);
        dest.writeString(month_e);
        dest.writeString(day_h);
        dest.writeString(day_e);
        dest.writeString(youn);
        dest.writeString(umdate);
        dest.writeString(jeoltime);
        dest.writeString(jeol);
    }

    /**
     * Android looks up this static field by name when it unparcels the class.
     */
    public static final Creator<CalendarManseModels> CREATOR = new Creator<CalendarManseModels>() {
        @Override
        public CalendarManseModels createFromParcel(Parcel in) {
            return new CalendarManseModels(in);
        }

        @Override
        public CalendarManseModels[] newArray(int size) {
            return new CalendarManseModels[size];
        }
    };
}
