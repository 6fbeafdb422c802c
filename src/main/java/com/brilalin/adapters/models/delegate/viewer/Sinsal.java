/*
 * Holds four string arrays, first through fourth, for one Sinsal item. Each array is stored and
 * returned as the same reference the caller supplied, so writes through a getter's result alter
 * this object. No null, empty or length checks tie the four arrays together. The getters and
 * setters are in alphabetical order, not positional order.
 */
package com.brilalin.adapters.models.delegate.viewer;

import com.brilalin.adapters.models.delegate.DisplayableItem;

import java.util.Arrays;

public class Sinsal implements DisplayableItem {
    private String[] firstResults; // 첫 번째 결과 리스트
    private String[] secondResults; // 두 번째 결과 리스트
    private String[] thirdResults; // 세 번째 결과 리스트
    private String[] fourthResults; // 네 번째 결과 리스트

    // 생성자
    public Sinsal(String[] firstResults, String[] secondResults, String[] thirdResults, String[] fourthResults) {
        // These are plain assignments, so passing one array for two slots makes those slots share
        // storage.
        this.firstResults = firstResults;
        this.secondResults = secondResults;
        this.thirdResults = thirdResults;
        this.fourthResults = fourthResults;
    }

    // Getter 및 Setter 메서드
    public String[] getFirstResults() {
        return firstResults;
    }

    public String[] getFourthResults() {
        return fourthResults;
    }

    public String[] getSecondResults() {
        return secondResults;
    }

    public String[] getThirdResults() {
        return thirdResults;
    }

    public void setFirstResults(String[] firstResults) {
        this.firstResults = firstResults;
    }

    public void setFourthResults(String[] fourthResults) {
        this.fourthResults = fourthResults;
    }

    public void setSecondResults(String[] secondResults) {
        this.secondResults = secondResults;
    }

    public void setThirdResults(String[] thirdResults) {
        this.thirdResults = thirdResults;
    }

    // 문자열 표현 메서드
    @Override
    public String toString() {
        // Prints the arrays in first-to-fourth order, for example firstResults=[a, b].
        return "Sinsal{" +
                "firstResults=" + Arrays.toString(firstResults) +
                ", secondResults=" + Arrays.toString(secondResults) +
                ", thirdResults=" + Arrays.toString(thirdResults) +
                ", fourthResults=" + Arrays.toString(fourthResults) +
                '}';
    }
}
