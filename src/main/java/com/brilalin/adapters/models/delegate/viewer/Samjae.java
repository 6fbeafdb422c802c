/*
 * Holds three texts for one Samjae item: the first, the remaining and the ending one. They are
 * stored exactly as passed, and the getters and setters read and replace each one independently,
 * so no rule keeps them consistent with one another. Null values are allowed and print as null.
 */
package com.brilalin.adapters.models.delegate.viewer;

import com.brilalin.adapters.models.delegate.DisplayableItem;

public class Samjae implements DisplayableItem {
    private String firstSamjae;  // 첫 번째 삼재 정보
    private String remainSamjae; // 남은 삼재 정보
    private String endSamjae;    // 끝나는 삼재 정보

    // 생성자
    public Samjae(String firstSamjae, String remainSamjae, String endSamjae) {
        this.firstSamjae = firstSamjae;
        this.remainSamjae = remainSamjae;
        this.endSamjae = endSamjae;
    }

    // Getter 메서드
    public String getEndSamjae() {
        return endSamjae;
    }

    public String getFirstSamjae() {
        return firstSamjae;
    }

    public String getRemainSamjae() {
        return remainSamjae;
    }

    // Setter 메서드
    public void setEndSamjae(String endSamjae) {
        this.endSamjae = endSamjae;
    }

    public void setFirstSamjae(String firstSamjae) {
        this.firstSamjae = firstSamjae;
    }

    public void setRemainSamjae(String remainSamjae) {
        this.remainSamjae = remainSamjae;
    }

    @Override
    public String toString() {
        // Each text is wrapped in single quotes, so an empty string shows as '' and stays distinct
        // from null.
        return "Samjae{" +
                "firstSamjae='" + firstSamjae + '\'' +
                ", remainSamjae='" + remainSamjae + '\'' +
                ", endSamjae='" + endSamjae + '\'' +
                '}';
    }
}
