package com.brilalin.views.dialog.dialogtype;

/**
 * Which dialog reports to a shared dismiss or button listener.
 */
public enum DialogType {
    /**
     * One listener may serve several dialogs and tells them apart by this value.
     */
    NETWORK_CHECK, REVIEW_COUNTER, TEXT_SIZE_SELECTION, NOMAL_MEMO, NOTICE,
    ADVICE_PAYMENT, ADVICE_VIEW_PAYMENT, NORMAL_UPDATE, SYSTEM_UPDATE
}
