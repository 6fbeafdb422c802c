/*
 * Holds five independent result texts for one StorageZodiacTable item, each with its own getter
 * and setter whose names keep the m prefix, as in getmResult01. No field depends on another and
 * nothing is validated, so a null is stored and printed as null.
 */
package com.brilalin.adapters.models.delegate.viewer;

import com.brilalin.adapters.models.delegate.DisplayableItem;

public class StorageZodiacTable implements DisplayableItem {
    private String mResult01; // 첫 번째 메시지
    private String mResult02; // 두 번째 메시지
    private String mResult03; // 세 번째 메시지
    private String mResult04; // 네 번째 메시지
    private String mResult05; // 다섯 번째 메시지

    // 생성자
    public StorageZodiacTable(String mResult01, String mResult02, String mResult03, String mResult04, String mResult05) {
        // Parameters map one to one by number. Since all five are String, swapping two arguments
        // is not caught at compile time.
        this.mResult01 = mResult01;
        this.mResult02 = mResult02;
        this.mResult03 = mResult03;
        this.mResult04 = mResult04;
        this.mResult05 = mResult05;
    }

    // Getter 및 Setter 메서드
    public String getmResult01() {
        return mResult01;
    }

    public String getmResult02() {
        return mResult02;
    }

    public String getmResult03() {
        return mResult03;
    }

    public String getmResult04() {
        return mResult04;
    }

    public String getmResult05() {
        return mResult05;
    }

    public void setmResult01(String mResult01) {
        this.mResult01 = mResult01;
    }

    public void setmResult02(String mResult02) {
        this.mResult02 = mResult02;
    }

    public void setmResult03(String mResult03) {
        this.mResult03 = mResult03;
    }

    public void setmResult04(String mResult04) {
        this.mResult04 = mResult04;
    }

    public void setmResult05(String mResult05) {
        this.mResult05 = mResult05;
    }

    // 문자열 표현 메서드
    @Override
    public String toString() {
        // Each value is quoted, for example mResult01='a', so empty and null texts print
        // differently.
        return "StorageZodiacTable{" +
                "mResult01='" + mResult01 + '\'' +
                ", mResult02='" + mResult02 + '\'' +
                ", mResult03='" + mResult03 + '\'' +
                ", mResult04='" + mResult04 + '\'' +
                ", mResult05='" + mResult05 + '\'' +
                '}';
    }
}
