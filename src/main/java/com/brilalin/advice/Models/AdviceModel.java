/*
 * Holds one counsellor from the advice table as thirteen strings, set once in the constructor and
 * read through getters. AdviceDataSource builds it from a query whose thirteen columns come in the
 * same order as the constructor's parameters. It is Parcelable so it can pass between activities.
 * writeToParcel writes the fields in constructor order, and CREATOR rebuilds the object through
 * the Parcel constructor, which reads them in that order.
 */
package com.brilalin.advice.Models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One counsellor row of the advice table. It travels to AdviceViewActivity as a Parcelable extra.
 */
public class AdviceModel implements Parcelable {
    private String calldirectno;    //바로연결 번호
    private String advicecategory;  //상담 분야
    private String name;            //선생님 이름
    private String callno;          //선생님 번호
    private String categort01;      //추천 카테고리
    private String categort02;
    private String categort03;
    private String categort04;
    private String categort05;
    private String mainword;        //대표 문구
    private String word;            //메세지 (HTML)
    private String career;          //경력 (HTML)
    private String adviceimg;       //drawable 이름

    /**
     * The parameter order is shared with AdviceDataSource's cursor columns 0 to 12 and with the
     * Parcel code. Swapping two parameters would still compile, since all are Strings, but would
     * move values into the wrong fields.
     */
    public AdviceModel(String calldirectno, String advicecategory, String name, String callno,
                       String categort01, String categort02, String categort03, String categort04,
                       String categort05, String mainword, String word, String career, String adviceimg) {
        this.calldirectno = calldirectno;
        this.advicecategory = advicecategory;
        this.name = name;
        this.callno = callno;
        this.categort01 = categort01;
        this.categort02 = categort02;
        this.categort03 = categort03;
        this.categort04 = categort04;
        this.categort05 = categort05;
        this.mainword = mainword;
        this.word = word;
        this.career = career;
        this.adviceimg = adviceimg;
    }

    // Reads the fields in the order writeToParcel writes them.
    protected AdviceModel(Parcel in) {
        // Java evaluates these arguments left to right, so the first read fills calldirectno and
        // the thirteenth fills adviceimg.
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                in.readString(), in.readString(), in.readString());
    }

    public static final Creator<AdviceModel> CREATOR = new Creator<AdviceModel>() {
        @Override
        public AdviceModel createFromParcel(Parcel in) {
            return new AdviceModel(in);
        }

        @Override
        public AdviceModel[] newArray(int size) {
            return new AdviceModel[size];
        }
    };

    public String getCalldirectno() { return calldirectno; }

    public String getAdvicecategory() { return advicecategory; }

    public String getName() { return name; }

    public String getCallno() { return callno; }

    public String getCategort01() { return categort01; }

    public String getCategort02() { return categort02; }

    public String getCategort03() { return categort03; }

    public String getCategort04() { return categort04; }

    public String getCategort05() { return categort05; }

    public String getMainword() { return mainword; }

    public String getWord() { return word; }

    public String getCareer() { return career; }

    /**
     * Returns the drawable's name as text, not a resource id, so it has to be looked up by name to
     * get an image.
     */
    public String getAdviceimg() { return adviceimg; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field must be added here, in the Parcel constructor and in the main constructor at
        // the same position, or every value after it shifts by one.
        dest.writeString(calldirectno);
        dest.writeString(advicecategory);
        dest.writeString(name);
        dest.writeString(callno);
        dest.writeString(categort01);
        dest.writeString(categort02);
        dest.writeString(categort03);
        dest.writeString(categort04);
        dest.writeString(categort05);
        dest.writeString(mainword);
        dest.writeString(word);
        dest.writeString(career);
        dest.writeString(adviceimg);
    }
}
