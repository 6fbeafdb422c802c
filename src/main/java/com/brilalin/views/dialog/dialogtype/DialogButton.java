package com.brilalin.views.dialog.dialogtype;

/**
 * The button a dialog was closed with; UNKNOWN is the time picker's "모름".
 */
public enum DialogButton {
    /**
     * Shared by the button, dismiss, date and time listeners.
     */
    CONFIRM, CANCEL, UNKNOWN
}
