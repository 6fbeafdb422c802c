/*
 * Holds the same top, middle and bottom string arrays as Jijanggan under a separate
 * DisplayableItem class, so only its type and its toString prefix set it apart. References are
 * stored without copying, so a returned array edited in place changes this object's content. Null
 * arrays and rows of unequal length are accepted.
 */
package com.brilalin.adapters.models.delegate.viewer;

import com.brilalin.adapters.models.delegate.DisplayableItem;

import java.util.Arrays;

public class Jijangganforward implements DisplayableItem {
    private String[] topResults; // 위쪽 결과 리스트
    private String[] middleResults; // 가운데 결과 리스트
    private String[] bottomResults; // 아래쪽 결과 리스트

    // 생성자
    public Jijangganforward(String[] topResults, String[] middleResults, String[] bottomResults) {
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
        // Arrays.toString renders each row, for example as [a, b], and prints null for a null row
        // instead of failing.
        return "Jijangganforward{" +
                "topResults=" + Arrays.toString(topResults) +
                ", middleResults=" + Arrays.toString(middleResults) +
                ", bottomResults=" + Arrays.toString(bottomResults) +
                '}';
    }
}
