/*
 * Holds three string arrays for one Cheongan display item: hanzas, ohangs and results. The arrays
 * are kept and returned as the same references, so a change made through any holder of them shows
 * up here too. Nothing checks that they are non-null or of equal length.
 */
package com.brilalin.adapters.models.delegate.viewer;

import com.brilalin.adapters.models.delegate.DisplayableItem;

import java.util.Arrays;

public class Cheongan implements DisplayableItem {

    private String[] hanzas; // 한자 목록 (천간)
    private String[] ohangs; // 오행 목록 (목, 화, 토 등)
    private String[] results; // 각 결과의 옵션 리스트

    // 생성자
    public Cheongan(String[] hanzas, String[] ohangs, String[] results) {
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
        // Arrays.toString prints each array as [a, b, c], or as null for a null array.
        return "Cheongan{" +
                "hanzas=" + Arrays.toString(hanzas) +
                ", ohangs=" + Arrays.toString(ohangs) +
                ", results=" + Arrays.toString(results) +
                '}';
    }
}
