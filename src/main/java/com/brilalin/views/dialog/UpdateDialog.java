/*
 * Shows a non-cancelable two-button prompt asking the user to update, with its text chosen by
 * dialog type, and reports which button closed it. The type and listener arrive through the
 * fragment arguments from newInstance and are restored in onCreate. onViewCreated binds the left
 * button to CANCEL and the right to CONFIRM, then sets the message and labels. The dialog only
 * reports the choice and leaves any follow-up action to the listener.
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

public class UpdateDialog extends DialogFragment {
    private DialogType dialogType;
    private OnDialogDismissListener listener;

    /**
     * Both handlers dismiss first and then call the listener without a null check, so a listener
     * must be supplied through newInstance.
     */
    private View.OnClickListener cancelClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            UpdateDialog.this.dismiss();
            UpdateDialog.this.listener.onDismiss(UpdateDialog.this.dialogType, DialogButton.CANCEL);
        }
    };
    private View.OnClickListener confirmClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            UpdateDialog.this.dismiss();
            UpdateDialog.this.listener.onDismiss(UpdateDialog.this.dialogType, DialogButton.CONFIRM);
        }
    };

    public static UpdateDialog newInstance(DialogType dialogType, OnDialogDismissListener listener) {
        UpdateDialog dialog = new UpdateDialog();
        Bundle args = new Bundle();
        args.putSerializable("type", dialogType);
        args.putSerializable("listener", listener);
        dialog.setArguments(args);
        return dialog;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        setStyle(1, R.style.PopupDialog);
        Bundle args = getArguments();
        if (args != null) {
            this.dialogType = (DialogType) args.getSerializable("type");
            this.listener = (OnDialogDismissListener) args.getSerializable("listener");
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_update, container, false);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView contentsTv = (TextView) view.findViewById(R.id.update_contents_tv);
        TextView leftTv = (TextView) view.findViewById(R.id.update_left_tv);
        TextView rightTv = (TextView) view.findViewById(R.id.update_right_tv);
        // The buttons are bound before the switch, so every type gets working buttons, including
        // types the switch doesn't handle.
        leftTv.setOnClickListener(this.cancelClickListener);
        rightTv.setOnClickListener(this.confirmClickListener);
        // NORMAL_UPDATE and SYSTEM_UPDATE each set their own message and button labels. Any other
        // type keeps the texts the layout defines.
        switch (this.dialogType) {
            case NORMAL_UPDATE:
                contentsTv.setText("버그 및 기능 등을 개선한\n최신 버전으로 업그레이드 해주세요.");
                leftTv.setText("취소");
                rightTv.setText("업그레이드");
                return;
            case SYSTEM_UPDATE:
                contentsTv.setText("최신 기능 및 중요 사항이 개선된 최신 버전으로 업데이트 해주세요.");
                leftTv.setText("종료");
                rightTv.setText("업데이트");
                return;
            default:
                return;
        }
    }
}
