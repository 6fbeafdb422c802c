/*
 * Holds an int array of ages with two string arrays, topResults and bottomResults, for one Daeun
 * item. All three are stored and handed back by reference, so edits to a returned array change
 * this object too. Nothing ties their lengths together or checks for null.
 */
package com.brilalin.adapters.models.delegate.viewer;

import com.brilalin.adapters.models.delegate.DisplayableItem;

import java.util.Arrays;

public class Daeun implements DisplayableItem {
    private int[] ages; // 연령(age) 배열
    private String[] topResults; // 위쪽 결과 리스트
    private String[] bottomResults; // 아래쪽 결과 리스트

    // 생성자
    public Daeun(int[] ages, String[] topResults, String[] bottomResults) {
        this.ages = ages;
        this.topResults = topResults;
        this.bottomResults = bottomResults;
    }

    // Getter 및 Setter
    public int[] getAges() {
        return ages;
    }

    public String[] getBottomResults() {
        return bottomResults;
    }

    public String[] getTopResults() {
        return topResults;
    }

    public void setAges(int[] ages) {
        this.ages = ages;
    }

    public void setBottomResults(String[] bottomResults) {
        this.bottomResults = bottomResults;
    }

    public void setTopResults(String[] topResults) {
        this.topResults = topResults;
    }

    // 문자열 표현 메서드
    @Override
    public String toString() {
        // For ages {1, 11} the text shows ages=[1, 11], and a null array shows as null.
        return "Daeun{" +
                "ages=" + Arrays.toString(ages) +
                ", topResults=" + Arrays.toString(topResults) +
                ", bottomResults=" + Arrays.toString(bottomResults) +
                '}';
    }
}
