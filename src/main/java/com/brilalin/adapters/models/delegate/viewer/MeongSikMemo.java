package com.brilalin.adapters.models.delegate.viewer;

import com.brilalin.adapters.models.delegate.DisplayableItem;

/**
 * Memo row under the saju chart, seeded with the memo stored for the user.
 */
public class MeongSikMemo implements DisplayableItem {
    private int userId; // 사용자 id
    private String memo; // 저장된 메모

    // 생성자
    public MeongSikMemo(int userId, String memo) {
        this.userId = userId;
        // No setter exists, so this holds the memo as it was when the row was built.
        this.memo = memo;
    }

    public String getMemo() {
        return memo;
    }
}
