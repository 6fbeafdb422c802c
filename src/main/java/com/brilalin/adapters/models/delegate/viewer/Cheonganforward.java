/*
 * Holds the same three string arrays as Cheongan in a separate class, so the two differ only in
 * type and in the name that toString prints. The arrays are stored and returned by reference, with
 * no copying and no length check.
 */
package com.brilalin.adapters.models.delegate.viewer;

import com.brilalin.adapters.models.delegate.DisplayableItem;

import java.util.Arrays;

public class Cheonganforward implements DisplayableItem {

    private String[] hanzas; // 한자 목록 (천간)
    private String[] ohangs; // 오행 목록 (목, 화, 토 등)
    private String[] results; // 각 결과의 옵션 리스트

    // 생성자
    public Cheonganforward(String[] hanzas, String[] ohangs, String[] results) {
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
        // Null arrays print as null rather than throwing, since Arrays.toString handles null.
        return "Cheonganforward{" +
                "hanzas=" + Arrays.toString(hanzas) +
                ", ohangs=" + Arrays.toString(ohangs) +
                ", results=" + Arrays.toString(results) +
                '}';
    }
}
