/*
 * Lets the user pick one of three text sizes, saves the choice in PrefStore, and tells a listener
 * whether a size was chosen or the dialog was closed. newInstance passes the listener through the
 * fragment arguments, and onCreate restores it and loads the preference store. onViewCreated
 * routes the close icon and the three option rows to one shared click handler. That handler tells
 * the views apart by id, so a new option needs both a binding and a case.
 */
package com.brilalin.views.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;

import com.brilalin.R;
import com.brilalin.prefs.PrefStore;
import com.brilalin.views.dialog.dialogtype.DialogButton;
import com.brilalin.views.dialog.dialogtype.DialogType;
import com.brilalin.views.dialog.listeners.OnDialogDismissListener;

public class TextSizeDialog extends DialogFragment {
    private OnDialogDismissListener listener;
    private PrefStore settings;

    private View.OnClickListener sizeClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            // With no listener the handler does nothing at all: no size is saved, and even the
            // close icon leaves the dialog open.
            if (TextSizeDialog.this.listener != null) {
                switch (v.getId()) {
                    case R.id.dialog_text_size_close_iv:
                        // The close icon reports CANCEL before dismissing and skips the save
                        // below.
                        TextSizeDialog.this.listener.onDismiss(DialogType.TEXT_SIZE_SELECTION, DialogButton.CANCEL);
                        TextSizeDialog.this.dismiss();
                        return;
                    case R.id.dialog_text_size_large_container:
                        // Each size row stores its fixed integer (120, 105 or 95), then falls out
                        // of the switch to report CONFIRM. For example, tapping the medium row
                        // saves 105.
                        TextSizeDialog.this.settings.setTextSizeInt(120);
                        break;
                    case R.id.dialog_text_size_medium_container:
                        TextSizeDialog.this.settings.setTextSizeInt(105);
                        break;
                    case R.id.dialog_text_size_small_container:
                        TextSizeDialog.this.settings.setTextSizeInt(95);
                        break;
                    default:
                        // Any view id not listed here closes the dialog without saving or
                        // notifying the listener.
                        TextSizeDialog.this.dismiss();
                        return;
                }
                TextSizeDialog.this.listener.onDismiss(DialogType.TEXT_SIZE_SELECTION, DialogButton.CONFIRM);
                TextSizeDialog.this.dismiss();
            }
        }
    };

    private void bindClickListeners(View view) {
        ImageView closeIv = (ImageView) view.findViewById(R.id.dialog_text_size_close_iv);
        RelativeLayout smallContainer = (RelativeLayout) view.findViewById(R.id.dialog_text_size_small_container);
        RelativeLayout mediumContainer = (RelativeLayout) view.findViewById(R.id.dialog_text_size_medium_container);
        RelativeLayout largeContainer = (RelativeLayout) view.findViewById(R.id.dialog_text_size_large_container);
        closeIv.setOnClickListener(this.sizeClickListener);
        smallContainer.setOnClickListener(this.sizeClickListener);
        mediumContainer.setOnClickListener(this.sizeClickListener);
        largeContainer.setOnClickListener(this.sizeClickListener);
    }

    public static TextSizeDialog newInstance(OnDialogDismissListener listener) {
        TextSizeDialog dialog = new TextSizeDialog();
        Bundle args = new Bundle();
        args.putSerializable("listener", listener);
        dialog.setArguments(args);
        return dialog;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the other dialogs, this one can be cancelled by back press or outside touch. That
        // path skips the click handler, so the listener hears nothing.
        setCancelable(true);
        setStyle(1, R.style.PopupDialog);
        this.settings = PrefStore.getInstance(getContext());
        Bundle args = getArguments();
        if (args != null) {
            this.listener = (OnDialogDismissListener) args.getSerializable("listener");
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_text_size_selection, container, false);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindClickListeners(view);
    }
}
