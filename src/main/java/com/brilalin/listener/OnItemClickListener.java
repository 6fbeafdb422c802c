package com.brilalin.listener;

import android.view.View;

import java.io.Serializable;

// 아이템 클릭 이벤트를 처리하기 위한 인터페이스 정의
public interface OnItemClickListener extends Serializable {
    /**
     * The second argument is whatever int the caller chooses to send; the advice list sends a view
     * id.
     */
    void onItemClick(View view, int position);
}
