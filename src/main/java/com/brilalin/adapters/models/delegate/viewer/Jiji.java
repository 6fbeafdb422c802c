/*
 * Holds hanzas, ohangs and results arrays for one Jiji item, laid out the same way as Cheongan.
 * Each array is kept by reference with no copy, so later writes by the caller show through the
 * getters. Nulls and unequal lengths pass unchecked.
 */
package com.brilalin.adapters.models.delegate.viewer;

import com.brilalin.adapters.models.delegate.DisplayableItem;

import java.util.Arrays;

public class Jiji implements DisplayableItem  {

    private String[] hanzas; // 한자 목록 (지지)
    private String[] ohangs; // 오행 목록 (목, 화, 토 등)
    private String[] results; // 각 결과의 옵션 리스트

    // 생성자
    public Jiji(String[] hanzas, String[] ohangs, String[] results) {
        this.hanzas = hanzas;
        this.ohangs = ohangs;
        this.results = results;
    }

    // Getter 메서드
    public String[] getHanzas() {
        return hanzas;
    }

    public String[] getOhangs() {
        return ohangs;
    }

    public String[] getResults() {
        return results;
    }

    // Setter 메서드
    public void setHanzas(String[] hanzas) {
        this.hanzas = hanzas;
    }

    public void setOhangs(String[] ohangs) {
        this.ohangs = ohangs;
    }

    public void setResults(String[] results) {
        this.results = results;
    }

    @Override
    public String toString() {
        // For one-element arrays this produces, for example, Jiji{hanzas=[a], ohangs=[b],
        // results=[c]}.
        return "Jiji{" +
                "hanzas=" + Arrays.toString(hanzas) +
                ", ohangs=" + Arrays.toString(ohangs) +
                ", results=" + Arrays.toString(results) +
                '}';
    }
}
