/*
 * Holds three string arrays for one Jijanggan item, named for their top, middle and bottom
 * positions. The constructor and setters keep the references they are given, and the getters
 * return them unchanged, so the arrays are shared with callers. No null or length checks are made,
 * so the rows may differ in size.
 */
package com.brilalin.adapters.models.delegate.viewer;

import com.brilalin.adapters.models.delegate.DisplayableItem;

import java.util.Arrays;

public class Jijanggan implements DisplayableItem {
    private String[] topResults; // 위쪽 결과 리스트
    private String[] middleResults; // 가운데 결과 리스트
    private String[] bottomResults; // 아래쪽 결과 리스트

    // 생성자
    public Jijanggan(String[] topResults, String[] middleResults, String[] bottomResults) {
        this.topResults = topResults;
        this.middleResults = middleResults;
        this.bottomResults = bottomResults;
    }

    // Getter 및 Setter 메서드
    public String[] getBottomResults() {
        return bottomResults;
    }

    public String[] getMiddleResults() {
        return middleResults;
    }

    public String[] getTopResults() {
        return topResults;
    }

    public void setBottomResults(String[] bottomResults) {
        this.bottomResults = bottomResults;
    }

    public void setMiddleResults(String[] middleResults) {
        this.middleResults = middleResults;
    }

    public void setTopResults(String[] topResults) {
        this.topResults = topResults;
    }

    // 문자열 표현 메서드
    @Override
    public String toString() {
        // Fields print in top, middle, bottom order, which is the reverse of the getter order in
        // this class.
        return "Jijanggan{" +
                "topResults=" + Arrays.toString(topResults) +
                ", middleResults=" + Arrays.toString(middleResults) +
                ", bottomResults=" + Arrays.toString(bottomResults) +
                '}';
    }
}
