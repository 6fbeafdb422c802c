/*
 * Holds the same three string arrays as Jiji in its own DisplayableItem class, so the two are
 * distinguished only by type and by the name in toString. The arrays are held as given, not
 * copied, and their lengths are never compared.
 */
package com.brilalin.adapters.models.delegate.viewer;

import com.brilalin.adapters.models.delegate.DisplayableItem;

import java.util.Arrays;

public class Jijiforward implements DisplayableItem {

    private String[] hanzas; // 한자 목록 (지지)
    private String[] ohangs; // 오행 목록 (목, 화, 토 등)
    private String[] results; // 각 결과의 옵션 리스트

    // 생성자
    public Jijiforward(String[] hanzas, String[] ohangs, String[] results) {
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
        // An empty results array prints as results=[], while a null one prints as results=null.
        return "Jijiforward{" +
                "hanzas=" + Arrays.toString(hanzas) +
                ", ohangs=" + Arrays.toString(ohangs) +
                ", results=" + Arrays.toString(results) +
                '}';
    }
}
