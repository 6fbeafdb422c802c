package com.brilalin.views.dialog.listeners;

import android.os.Parcelable;

import com.brilalin.views.dialog.dialogtype.DialogButton;

import java.io.Serializable;

/**
 * Travels to its dialog in the argument Bundle, so it is Serializable and Parcelable.
 */
public interface DialogButtonClickListener extends Serializable, Parcelable {
    /**
     * which is the button that closed the dialog.
     */
    void onDialogButtonClicked(DialogButton which);
}
