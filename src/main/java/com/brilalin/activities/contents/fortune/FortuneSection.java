package com.brilalin.activities.contents.fortune;

/**
 * The content a screen shows, sent as the "type" extra to the viewer, the pickers and the web
 * pages.
 */
public enum FortuneSection {
    /**
     * The constant names travel in the "type" extra, so renaming one touches every screen that
     * reads it.
     */
    TODAY_FORTUNE, TOMORROW_FORTUNE, SELECTED_FORTUNE, TODAY_ZODIAC, TODAY_BIORHYTHMS, TODAY_TARO,
    LUCKY_NUMBER, SAJU_MEONGSIK, SAJU_ANALYSIS, UNSE_STORAGE_ZODIAC, UNSE_STORAGE_OHANG,
    UNSE_STORAGE_BAESOK, UNSE_STORAGE_GANJI, TODAYS_BEST_TEXT, TODAYS_STUDY, TODAY_TIP
}
