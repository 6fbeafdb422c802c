/*
 * Holds the same four result arrays as Sinsal in its own DisplayableItem class, distinguished from
 * Sinsal only by type and by the toString prefix. References are kept without copying, so a caller
 * that keeps its array can still change what this object shows. Nulls and mismatched lengths are
 * accepted.
 */
package com.brilalin.adapters.models.delegate.viewer;

import com.brilalin.adapters.models.delegate.DisplayableItem;

import java.util.Arrays;

public class Sinsalforward implements DisplayableItem {
    private String[] firstResults; // 첫 번째 결과 리스트
    private String[] secondResults; // 두 번째 결과 리스트
    private String[] thirdResults; // 세 번째 결과 리스트
    private String[] fourthResults; // 네 번째 결과 리스트

    // 생성자
    public Sinsalforward(String[] firstResults, String[] secondResults, String[] thirdResults, String[] fourthResults) {
        // If one array is passed for several parameters, every slot that received it sees the same
        // edits.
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
        // A null slot prints as, for example, fourthResults=null rather than throwing.
        return "Sinsalforward{" +
                "firstResults=" + Arrays.toString(firstResults) +
                ", secondResults=" + Arrays.toString(secondResults) +
                ", thirdResults=" + Arrays.toString(thirdResults) +
                ", fourthResults=" + Arrays.toString(fourthResults) +
                '}';
    }
}
