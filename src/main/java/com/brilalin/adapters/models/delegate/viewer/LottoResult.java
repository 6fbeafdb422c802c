package com.brilalin.adapters.models.delegate.viewer;

import com.brilalin.adapters.models.delegate.DisplayableItem;

/**
 * Lotto result row: the link its button opens.
 */
public class LottoResult implements DisplayableItem {
    private String naverUrl; // 당첨번호 조회 링크

    // 생성자
    public LottoResult(String naverUrl) {
        // Kept exactly as given; the row's button opens this string unchanged.
        this.naverUrl = naverUrl;
    }

    public String getNaverUrl() {
        return naverUrl;
    }
}
