package com.fennera.sdk;

/**
 * 광고 타입과 이벤트 코드, 미디에이션 사용 여부.
 */
public class Key {
    public enum INTERSTITIAL_TYPE { NORMAL, FULL, SMALL, SHORTCUT }

    /**
     * These values reach iFenneraInterstitialAdCallback.onClickEvent.
     */
    public enum INTERSTITIAL_KEYCODE { ADCLICK, CLOSE }

    public enum ENDING_TYPE { FULL, SHORTCUT }

    /**
     * These values reach iFenneraEndingPopupCallback.onClickEvent.
     */
    public enum ENDING_KEYCODE { ADCLICK, CANCEL, CLOSE, BACKKEY_CLOSE }

    /** 전면광고 미디에이션 사용 */
    public static boolean mediationEnabled = false;
    /** 엔딩팝업 미디에이션 사용 */
    public static boolean useMediation = false;
}
