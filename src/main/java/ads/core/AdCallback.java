/*
 * Declares the listener that receives an ad's success, failure, error and event notices, plus
 * permission-setting requests, each with the caller's callback object and the ad id.
 */
package ads.core;

/**
 * 광고 결과와 이벤트를 콜백으로 받기 위한 인터페이스
 */

public interface AdCallback {
    void onAdSuccessCode(Object callbackObj, String adId, String errorMsg, String extra2, String extra3);
    void onAdFailCode(Object callbackObj, String adId, String errorMsg, String extra2, String extra3);
    void onAdErrorCode(Object callbackObj, String adId, String errorMsg, String extra2, String extra3);
    void onAdEvent(Object callbackObj, String adId, String eventMsg, String extra2, String extra3);
    void onPermissionSetting(Object callbackObj, String adId);
}
