package com.brilalin.adapters.models.delegate.viewer;

import com.brilalin.adapters.models.delegate.DisplayableItem;

/**
 * Lotto number row. Each entry is already a drawable resource id of a number ball, not the number.
 */
public class LottoNumber implements DisplayableItem {
    private int[] lottoNumbers; // 번호 공 이미지 id 목록

    // 생성자
    public LottoNumber(int[] lottoNumbers) {
        // Pass drawable ids of the balls; a plain number here would be taken as a resource id.
        this.lottoNumbers = lottoNumbers;
    }

    public int[] getLottoNumbers() {
        return lottoNumbers;
    }
}
