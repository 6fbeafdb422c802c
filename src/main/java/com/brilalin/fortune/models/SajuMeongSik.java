/*
 * Holds the computed results for one chart as a single serializable object. It groups four
 * CheonGan and four Jiji values for hour, day, month and year, a JiJangGan per position, an Ohang
 * tally, two period arrays, and the Sip2Unsung, GuiSal and GongMang results. Each part is a static
 * nested class implementing Serializable, so the whole object graph can go through Java
 * serialization, for example between Android components. The outer constructor only stores
 * references and neither computes nor validates anything, so whoever builds the object supplies
 * every value. GuiSal is the only part that changes its input, dropping empty entries when it is
 * constructed.
 */
package com.brilalin.fortune.models;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Fields are public and mutable, so callers read and replace them directly. The constructor
 * assigns each group in the order hour, day, month, year, and because no argument is checked, any
 * of them may be null.
 */
public class SajuMeongSik implements Serializable {
    /**
     * 시주 천간 지간 지장간
     * 일주
     * 월주
     * 년주
     */

    public CheonGan hourCheonGan;
    public CheonGan dayCheonGan;
    public CheonGan monthCheonGan;
    public CheonGan yearCheonGan;
    public Jiji hourJiji;
    public Jiji dayJiji;
    public Jiji monthJiji;
    public Jiji yearJiji;
    public Ohang ohang;

    /**
     * DaeUn and DaeUnForward have identical fields but are distinct types, so an entry cannot be
     * moved between the two arrays without copying it into the other type. Neither array has an
     * enforced length or order.
     */
    public DaeUn[] daeunArray;
    public DaeUnForward[] daeunforwardArray;
    public JiJangGan hourJijanggan;
    public JiJangGan dayJijanggan;
    public JiJangGan monthJijanggan;
    public JiJangGan yearJijanggan;
    public Sip2Unsung sip2Unsung;
    public GuiSal guiSal;
    public GongMang gongMang;

    public SajuMeongSik(CheonGan hourCheonGan, CheonGan dayCheonGan, CheonGan monthCheonGan, CheonGan yearCheonGan, Jiji hourJiji, Jiji dayJiji, Jiji monthJiji, Jiji yearJiji, Ohang ohang, DaeUn[] daeunArray, DaeUnForward[] daeunforwardArray, JiJangGan hourJijanggan, JiJangGan dayJijanggan, JiJangGan monthJijanggan, JiJangGan yearJijanggan, Sip2Unsung sip2Unsung, GuiSal guiSal, GongMang gongMang) {
        this.hourCheonGan = hourCheonGan;
        this.dayCheonGan = dayCheonGan;
        this.monthCheonGan = monthCheonGan;
        this.yearCheonGan = yearCheonGan;
        this.hourJiji = hourJiji;
        this.dayJiji = dayJiji;
        this.monthJiji = monthJiji;
        this.yearJiji = yearJiji;
        this.ohang = ohang;
        this.daeunArray = daeunArray;
        this.daeunforwardArray = daeunforwardArray;
        this.hourJijanggan = hourJijanggan;
        this.dayJijanggan = dayJijanggan;
        this.monthJijanggan = monthJijanggan;
        this.yearJijanggan = yearJijanggan;
        this.sip2Unsung = sip2Unsung;
        this.guiSal = guiSal;
        this.gongMang = gongMang;
    }

    /**
     * Jiji and CheonGan share the same three string fields and accessors, but as separate types
     * the outer constructor's parameter types stop a Jiji from being passed where a CheonGan is
     * expected.
     */
    public static class Jiji implements Serializable {
        private String hanza;
        private String ohang;
        private String jijanggan;

        public Jiji(String hanza, String ohang, String jijanggan) {
            this.hanza = hanza;
            this.ohang = ohang;
            this.jijanggan = jijanggan;
        }

        public String getHanza() {
            return hanza;
        }

        public String getOhang() {
            return ohang;
        }

        public String getJijanggan() {
            return jijanggan;
        }

        public void setHanza(String hanza) {
            this.hanza = hanza;
        }

        public void setJijanggan(String jijanggan) {
            this.jijanggan = jijanggan;
        }

        public void setOhang(String ohang) {
            this.ohang = ohang;
        }
    }

    public static class CheonGan implements Serializable {
        private String hanza;
        private String ohang;
        /**
         * This jijanggan is a single text value, separate from the three-part JiJangGan objects
         * held on the outer class.
         */
        private String jijanggan;

        public CheonGan(String hanza, String ohang, String jijanggan) {
            this.hanza = hanza;
            this.ohang = ohang;
            this.jijanggan = jijanggan;
        }

        public String getHanza() {
            return hanza;
        }

        public String getOhang() {
            return ohang;
        }

        public String getJijanggan() {
            return jijanggan;
        }

        public void setHanza(String hanza) {
            this.hanza = hanza;
        }

        public void setJijanggan(String jijanggan) {
            this.jijanggan = jijanggan;
        }

        public void setOhang(String ohang) {
            this.ohang = ohang;
        }
    }

    /**
     * Five plain integer counts with no range check, so negative or oversized values are stored as
     * given; nothing here totals or normalises them.
     */
    public static class Ohang implements Serializable {
        private int fire;
        private int water;
        private int tree;
        private int iron;
        private int soil;

        public Ohang(int fire, int water, int tree, int iron, int soil) {
            this.fire = fire;
            this.water = water;
            this.tree = tree;
            this.iron = iron;
            this.soil = soil;
        }

        public int getFire() {
            return fire;
        }

        public int getWater() {
            return water;
        }

        public int getTree() {
            return tree;
        }

        public int getIron() {
            return iron;
        }

        public int getSoil() {
            return soil;
        }

        public void setFire(int fire) {
            this.fire = fire;
        }

        public void setIron(int iron) {
            this.iron = iron;
        }

        public void setSoil(int soil) {
            this.soil = soil;
        }

        public void setTree(int tree) {
            this.tree = tree;
        }

        public void setWater(int water) {
            this.water = water;
        }
    }

    public static class DaeUn implements Serializable {
        /**
         * Ages are kept as strings, so any ordering or arithmetic on them requires the caller to
         * parse them first; hanzaPair has no enforced length.
         */
        private String ageStart;
        private String ageEnd;
        private String[] hanzaPair;

        public DaeUn(String ageStart, String ageEnd, String[] hanzaPair) {
            this.ageStart = ageStart;
            this.ageEnd = ageEnd;
            this.hanzaPair = hanzaPair;
        }

        public String getAgeStart() {
            return ageStart;
        }

        public String getAgeEnd() {
            return ageEnd;
        }

        /**
         * Returns the internal array itself rather than a copy, so changing its elements changes
         * this object.
         */
        public String[] getHanzaPair() {
            return hanzaPair;
        }

        public void setAgeEnd(String ageEnd) {
            this.ageEnd = ageEnd;
        }

        public void setAgeStart(String ageStart) {
            this.ageStart = ageStart;
        }

        public void setHanzaPair(String[] hanzaPair) {
            this.hanzaPair = hanzaPair;
        }
    }

    public static class DaeUnForward implements Serializable {
        private String ageStart;
        private String ageEnd;
        private String[] hanzaPair;

        public DaeUnForward(String ageStart, String ageEnd, String[] hanzaPair) {
            this.ageStart = ageStart;
            this.ageEnd = ageEnd;
            this.hanzaPair = hanzaPair;
        }

        public String getAgeStart() {
            return ageStart;
        }

        public String getAgeEnd() {
            return ageEnd;
        }

        public String[] getHanzaPair() {
            return hanzaPair;
        }

        public void setAgeEnd(String ageEnd) {
            this.ageEnd = ageEnd;
        }

        public void setAgeStart(String ageStart) {
            this.ageStart = ageStart;
        }

        public void setHanzaPair(String[] hanzaPair) {
            this.hanzaPair = hanzaPair;
        }
    }

    /**
     * Three independent string slots; any of them may be null or empty, since nothing is checked.
     */
    public static class JiJangGan implements Serializable {
        private String top;
        private String middle;
        private String bottom;

        public JiJangGan(String top, String middle, String bottom) {
            this.top = top;
            this.middle = middle;
            this.bottom = bottom;
        }

        public String getBottom() {
            return bottom;
        }

        public String getMiddle() {
            return middle;
        }

        public String getTop() {
            return top;
        }

        public void setBottom(String bottom) {
            this.bottom = bottom;
        }

        public void setMiddle(String middle) {
            this.middle = middle;
        }

        public void setTop(String top) {
            this.top = top;
        }

        @Override
        public String toString() {
            // For top "a", middle "b" and bottom "c" this yields JiJangGan{top='a', middle='b',
            // bottom='c'}; a null slot prints as null inside the quotes.
            return "JiJangGan{" +
                    "top='" + top + '\'' +
                    ", middle='" + middle + '\'' +
                    ", bottom='" + bottom + '\'' +
                    '}';
        }
    }

    /**
     * One string per position, with the same hour, day, month, year split as the outer class.
     */
    public static class Sip2Unsung implements Serializable {
        private String hour;
        private String day;
        private String month;
        private String year;

        public Sip2Unsung(String hour, String day, String month, String year) {
            this.hour = hour;
            this.day = day;
            this.month = month;
            this.year = year;
        }

        public String getDay() {
            return day;
        }

        public String getHour() {
            return hour;
        }

        public String getMonth() {
            return month;
        }

        public String getYear() {
            return year;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public void setHour(String hour) {
            this.hour = hour;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public void setYear(String year) {
            this.year = year;
        }
    }

    /**
     * Each position holds a variable-length list of strings that is compacted once, on
     * construction.
     */
    public static class GuiSal implements Serializable {
        private String[] hours;
        private String[] days;
        private String[] monthes;
        private String[] years;

        /**
         * Every array must be non-null, because removeNullElements iterates it directly and a null
         * array throws. Filtering happens only here, so arrays stored later through the setters
         * keep any null or empty entries.
         */
        public GuiSal(String[] hours, String[] days, String[] monthes, String[] years) {
            this.hours = removeNullElements(hours);
            this.days = removeNullElements(days);
            this.monthes = removeNullElements(monthes);
            this.years = removeNullElements(years);
        }

        /**
         * Drops both null and empty strings, since TextUtils.isEmpty is true for either, and keeps
         * the remaining items in order. For example, {"a", null, "", "b"} becomes {"a", "b"}, and
         * an input with no usable entries yields a zero-length array, never null.
         */
        private String[] removeNullElements(String[] stringArray) {
            List<String> nonNullElements = new ArrayList<>();
            for (String element : stringArray) {
                if (!TextUtils.isEmpty(element)) {
                    nonNullElements.add(element);
                }
            }
            // Convert the list back to a String array
            return nonNullElements.toArray(new String[nonNullElements.size()]);
        }

        public String[] getDays() {
            return days;
        }

        public String[] getHours() {
            return hours;
        }

        public String[] getMonthes() {
            return monthes;
        }

        public String[] getYears() {
            return years;
        }

        public void setDays(String[] days) {
            this.days = days;
        }

        public void setHours(String[] hours) {
            this.hours = hours;
        }

        public void setMonthes(String[] monthes) {
            this.monthes = monthes;
        }

        public void setYears(String[] years) {
            this.years = years;
        }
    }

    /**
     * Only day and year results are kept, unlike the four-position groups elsewhere.
     */
    public static class GongMang implements Serializable {
        private String day;
        private String year;

        public GongMang(String day, String year) {
            this.day = day;
            this.year = year;
        }

        public String getDay() {
            return day;
        }

        public String getYear() {
            return year;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public void setYear(String year) {
            this.year = year;
        }
    }
}
