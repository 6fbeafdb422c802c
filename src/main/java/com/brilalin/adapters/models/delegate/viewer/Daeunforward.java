/*
 * Mirrors Daeun field for field as a separate DisplayableItem type, so the two are told apart only
 * by class or by the prefix in toString. The ages array and both result arrays are kept as the
 * exact references passed in, with no copy, length check or null check.
 */
package com.brilalin.adapters.models.delegate.viewer;

import com.brilalin.adapters.models.delegate.DisplayableItem;

import java.util.Arrays;

public class Daeunforward implements DisplayableItem {
    private int[] ages; // 연령(age) 배열
    private String[] topResults; // 위쪽 결과 리스트
    private String[] bottomResults; // 아래쪽 결과 리스트

    // 생성자
    public Daeunforward(int[] ages, String[] topResults, String[] bottomResults) {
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
        // An empty ages array prints as [], so empty and null arrays stay distinguishable in the
        // output.
        return "Daeunforward{" +
                "ages=" + Arrays.toString(ages) +
                ", topResults=" + Arrays.toString(topResults) +
                ", bottomResults=" + Arrays.toString(bottomResults) +
                '}';
    }
}
