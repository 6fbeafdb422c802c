package ads.identifier;

import ad.sdk.core.identifier.info.AdidInfo;

/**
 * 광고 ID 조회 결과. adInfo is null when there is no advertising ID.
 */
public interface AdidListener {
    /**
     * AdidFetchTask calls this on the main thread, always with null.
     */
    void onAdid(AdidInfo adInfo);
}
