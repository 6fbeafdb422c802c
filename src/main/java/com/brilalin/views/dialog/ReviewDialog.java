/*
 * Shows a non-cancelable two-button prompt whose wording comes from its layout, and reports which
 * button closed it. newInstance stores the dialog type and listener in the fragment arguments.
 * onCreate restores them, and onViewCreated binds the left button to CANCEL and the right to
 * CONFIRM. Each click dismisses first and then calls the listener with the stored type, so one
 * listener can serve several dialogs.
 */
package com.brilalin.views.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.brilalin.R;
import com.brilalin.views.dialog.dialogtype.DialogButton;
import com.brilalin.views.dialog.dialogtype.DialogType;
import com.brilalin.views.dialog.listeners.OnDialogDismissListener;

import java.io.Serializable;

public class ReviewDialog extends DialogFragment implements Serializable {
    private DialogType dialogType;
    private OnDialogDismissListener listener;

    /**
     * Neither handler checks the listener for null, so a listener must be supplied through
     * newInstance.
     */
    private View.OnClickListener cancelClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            ReviewDialog.this.dismiss();
            ReviewDialog.this.listener.onDismiss(ReviewDialog.this.dialogType, DialogButton.CANCEL);
        }
    };
    private View.OnClickListener confirmClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            ReviewDialog.this.dismiss();
            ReviewDialog.this.listener.onDismiss(ReviewDialog.this.dialogType, DialogButton.CONFIRM);
        }
    };

    public static ReviewDialog newInstance(DialogType dialogType, OnDialogDismissListener listener) {
        ReviewDialog dialog = new ReviewDialog();
        Bundle args = new Bundle();
        args.putSerializable("type", dialogType);
        args.putSerializable("listener", listener);
        dialog.setArguments(args);
        return dialog;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // There is no setStyle call here, so the dialog keeps the default DialogFragment style,
        // and only a button can close it.
        setCancelable(false);
        Bundle args = getArguments();
        if (args != null) {
            this.dialogType = (DialogType) args.getSerializable("type");
            this.listener = (OnDialogDismissListener) args.getSerializable("listener");
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_review, container, false);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView contentsTv = (TextView) view.findViewById(R.id.review_contents_tv);
        TextView leftTv = (TextView) view.findViewById(R.id.review_left_tv);
        TextView rightTv = (TextView) view.findViewById(R.id.review_right_tv);
        // The content text and button labels are left as the layout defines them.
        leftTv.setOnClickListener(this.cancelClickListener);
        rightTv.setOnClickListener(this.confirmClickListener);
    }
}
