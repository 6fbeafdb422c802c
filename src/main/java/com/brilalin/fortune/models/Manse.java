/*
 * Plain serializable record holding six stem and branch strings for a year, month and day, plus
 * the strings no, umdate and number. It only stores, returns and prints these values. Unlike
 * MainTopTodayDate it implements Serializable alone, not Parcelable, so it cannot be written to a
 * Parcel as a Parcelable.
 */
package com.brilalin.fortune.models;

import java.io.Serializable;

public class Manse implements Serializable {
    private String no;  //번호
    private String yearH;    //년 천간
    private String yearE;    //년 지지
    private String monthH;   //월 천간
    private String monthE;   //월 지지
    private String dayH;     //일 천간
    private String dayE;     //일 지지
    private String umdate;   //음력, 양력
    private String number;

    /**
     * Leaves every field null; callers fill it through the setters afterwards.
     */
    public Manse() {
    }

    /**
     * Parameters follow field declaration order, ending with umdate and then number; all are
     * Strings, so arguments given in the wrong order still compile.
     */
    public Manse(String no, String yearH, String yearE, String monthH, String monthE,
                 String dayH, String dayE, String umdate, String number) {
        this.no = no;
        this.yearH = yearH;
        this.yearE = yearE;
        this.monthH = monthH;
        this.monthE = monthE;
        this.dayH = dayH;
        this.dayE = dayE;
        this.umdate = umdate;
        this.number = number;
    }

    /**
     * The accessors and mutators below read and write the fields directly, with no checks or
     * conversion.
     */
    public String getDayE() {
        return dayE;
    }

    public String getDayH() {
        return dayH;
    }

    public String getMonthE() {
        return monthE;
    }

    public String getMonthH() {
        return monthH;
    }

    public String getNo() {
        return no;
    }

    public String getNumber() {
        return number;
    }

    public String getUmdate() {
        return umdate;
    }

    public String getYearE() {
        return yearE;
    }

    public String getYearH() {
        return yearH;
    }

    public void setDayE(String dayE) {
        this.dayE = dayE;
    }

    public void setDayH(String dayH) {
        this.dayH = dayH;
    }

    public void setMonthE(String monthE) {
        this.monthE = monthE;
    }

    public void setMonthH(String monthH) {
        this.monthH = monthH;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setUmdate(String umdate) {
        this.umdate = umdate;
    }

    public void setYearE(String yearE) {
        this.yearE = yearE;
    }

    public void setYearH(String yearH) {
        this.yearH = yearH;
    }

    /**
     * Prints each field quoted, in declaration order, for logging.
     */
    @Override
    public String toString() {
        return "Manse{" +
                "no='" + no + '\'' +
                ", yearH='" + yearH + '\'' +
                ", yearE='" + yearE + '\'' +
                ", monthH='" + monthH + '\'' +
                ", monthE='" + monthE + '\'' +
                ", dayH='" + dayH + '\'' +
                ", dayE='" + dayE + '\'' +
                ", umdate='" + umdate + '\'' +
                ", number='" + number + '\'' +
                '}';
    }
}
