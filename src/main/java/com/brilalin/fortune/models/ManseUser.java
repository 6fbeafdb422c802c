/*
 * Mirrors one row of the ManseUserDb table that ManseUserDbHelper creates: id stands for the _id
 * primary key, and the twenty-two f_ fields match the remaining columns name for name and in the
 * same order. Beside the whole f_birthdate and f_birthtime strings it keeps separate f_year,
 * f_month, f_day, f_hour and f_min strings, the h and e pairs for year, month and day, and
 * separate lunar and solar date strings. Only id and f_flag are int, matching the table's two
 * INTEGER columns. There is no no-argument constructor, so each instance starts with all
 * twenty-three values supplied.
 */
package com.brilalin.fortune.models;

import java.io.Serializable;

public class ManseUser implements Serializable {
    /**
     * Corresponds to the _id INTEGER PRIMARY KEY AUTOINCREMENT column.
     */
    private int id;
    private String f_name;
    private String f_birthdate;
    private String f_birthtime;
    private String f_solunar;
    private String f_youn;
    private String f_sex;
    private String f_year;
    private String f_month;
    private String f_day;
    private String f_hour;
    private String f_min;
    private String f_year_h;
    private String f_year_e;
    private String f_month_h;
    private String f_month_e;
    private String f_day_h;
    private String f_day_e;
    /**
     * Kept as a String although the table declares this column DATETIME.
     */
    private String f_timeset;
    private String f_lunardate;
    private String f_solardate;
    /**
     * An int, so unlike the String fields it can never be null, and the constructor must be given
     * a number for it.
     */
    private int f_flag;
    /**
     * Corresponds to the column added by the version 2 schema upgrade; SQLite gives rows that
     * existed before that upgrade null in it.
     */
    private String f_manse_memo;

    /**
     * Arguments are positional in column order, and each mf_ parameter lands in the f_ field with
     * the same suffix. Because twenty-one of them are Strings, two swapped arguments still compile
     * but end up in each other's fields.
     */
    public ManseUser(int id, String mf_name, String mf_birthdate, String mf_birthtime, String mf_solunar, String mf_youn,
                     String mf_sex, String mf_year, String mf_month, String mf_day, String mf_hour, String mf_min,
                     String mf_year_h, String mf_year_e, String mf_month_h, String mf_month_e,
                     String mf_day_h, String mf_day_e, String mf_timeset, String mf_lunardate, String mf_solardate, int mf_flag, String mf_manse_memo) {
        this.id = id;
        this.f_name = mf_name;
        this.f_birthdate = mf_birthdate;
        this.f_birthtime = mf_birthtime;
        this.f_solunar = mf_solunar;
        this.f_youn = mf_youn;
        this.f_sex = mf_sex;
        this.f_year = mf_year;
        this.f_month = mf_month;
        this.f_day = mf_day;
        this.f_hour = mf_hour;
        this.f_min = mf_min;
        this.f_year_h = mf_year_h;
        this.f_year_e = mf_year_e;
        this.f_month_h = mf_month_h;
        this.f_month_e = mf_month_e;
        this.f_day_h = mf_day_h;
        this.f_day_e = mf_day_e;
        this.f_timeset = mf_timeset;
        this.f_lunardate = mf_lunardate;
        this.f_solardate = mf_solardate;
        this.f_flag = mf_flag;
        this.f_manse_memo = mf_manse_memo;
    }


    /**
     * The getters and setters below are plain field access with no validation, trimming or
     * conversion.
     */
    public String getF_birthdate() {
        return f_birthdate;
    }

    public String getF_birthtime() {
        return f_birthtime;
    }

    public String getF_day() {
        return f_day;
    }

    public String getF_day_e() {
        return f_day_e;
    }

    public String getF_day_h() {
        return f_day_h;
    }

    public int getF_flag() {
        return f_flag;
    }

    public String getF_hour() {
        return f_hour;
    }

    public String getF_lunardate() {
        return f_lunardate;
    }

    public String getF_manse_memo() {
        return f_manse_memo;
    }

    public String getF_min() {
        return f_min;
    }

    public String getF_month() {
        return f_month;
    }

    public String getF_month_e() {
        return f_month_e;
    }

    public String getF_month_h() {
        return f_month_h;
    }

    public String getF_name() {
        return f_name;
    }

    public String getF_sex() {
        return f_sex;
    }

    public String getF_solardate() {
        return f_solardate;
    }

    public String getF_solunar() {
        return f_solunar;
    }

    public String getF_timeset() {
        return f_timeset;
    }

    public String getF_year() {
        return f_year;
    }

    public String getF_year_e() {
        return f_year_e;
    }

    public String getF_year_h() {
        return f_year_h;
    }

    public String getF_youn() {
        return f_youn;
    }

    public int getId() {
        return id;
    }

    public void setF_birthdate(String f_birthdate) {
        this.f_birthdate = f_birthdate;
    }

    public void setF_birthtime(String f_birthtime) {
        this.f_birthtime = f_birthtime;
    }

    public void setF_day(String f_day) {
        this.f_day = f_day;
    }

    public void setF_day_e(String f_day_e) {
        this.f_day_e = f_day_e;
    }

    public void setF_day_h(String f_day_h) {
        this.f_day_h = f_day_h;
    }

    public void setF_flag(int f_flag) {
        this.f_flag = f_flag;
    }

    public void setF_hour(String f_hour) {
        this.f_hour = f_hour;
    }

    public void setF_lunardate(String f_lunardate) {
        this.f_lunardate = f_lunardate;
    }

    public void setF_manse_memo(String f_manse_memo) {
        this.f_manse_memo = f_manse_memo;
    }

    public void setF_min(String f_min) {
        this.f_min = f_min;
    }

    public void setF_month(String f_month) {
        this.f_month = f_month;
    }

    public void setF_month_e(String f_month_e) {
        this.f_month_e = f_month_e;
    }

    public void setF_month_h(String f_month_h) {
        this.f_month_h = f_month_h;
    }

    public void setF_name(String f_name) {
        this.f_name = f_name;
    }

    public void setF_sex(String f_sex) {
        this.f_sex = f_sex;
    }

    public void setF_solardate(String f_solardate) {
        this.f_solardate = f_solardate;
    }

    public void setF_solunar(String f_solunar) {
        this.f_solunar = f_solunar;
    }

    public void setF_timeset(String f_timeset) {
        this.f_timeset = f_timeset;
    }

    public void setF_year(String f_year) {
        this.f_year = f_year;
    }

    public void setF_year_e(String f_year_e) {
        this.f_year_e = f_year_e;
    }

    public void setF_year_h(String f_year_h) {
        this.f_year_h = f_year_h;
    }

    public void setF_youn(String f_youn) {
        this.f_youn = f_youn;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Prints every field in column order, with id and f_flag unquoted because they are ints.
     */
    @Override
    public String toString() {
        return "ManseUser{" +
                "id=" + id +
                ", f_name='" + f_name + '\'' +
                ", f_birthdate='" + f_birthdate + '\'' +
                ", f_birthtime='" + f_birthtime + '\'' +
                ", f_solunar='" + f_solunar + '\'' +
                ", f_youn='" + f_youn + '\'' +
                ", f_sex='" + f_sex + '\'' +
                ", f_year='" + f_year + '\'' +
                ", f_month='" + f_month + '\'' +
                ", f_day='" + f_day + '\'' +
                ", f_hour='" + f_hour + '\'' +
                ", f_min='" + f_min + '\'' +
                ", f_year_h='" + f_year_h + '\'' +
                ", f_year_e='" + f_year_e + '\'' +
                ", f_month_h='" + f_month_h + '\'' +
                ", f_month_e='" + f_month_e + '\'' +
                ", f_day_h='" + f_day_h + '\'' +
                ", f_day_e='" + f_day_e + '\'' +
                ", f_timeset='" + f_timeset + '\'' +
                ", f_lunardate='" + f_lunardate + '\'' +
                ", f_solardate='" + f_solardate + '\'' +
                ", f_flag=" + f_flag +
                "', f_manse_memo='" + f_manse_memo + '}';
    }
}
