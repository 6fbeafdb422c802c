package com.fennera.sdk.callback;

import org.json.JSONObject;

/**
 * 광고 데이터 요청 결과: on success the server's JSON, otherwise null and the reason.
 */
public interface iFenneraCommonAdCallback {
    /**
     * CommonUtils.requestAdData calls this on the main thread, with errMsg set to "" on success.
     */
    void onLoadedFenneraAdData(boolean isSuccess, JSONObject response, String errMsg);
}
