/*
 * Shows a non-cancelable popup with a notice's text and two buttons. Both buttons close it and
 * report CONFIRM to an optional listener. newInstance puts the notice, dialog type and listener in
 * the fragment arguments, onCreate reads them back, and onViewCreated fills in the text and wires
 * the buttons. The left button also records in PrefStore that the popup was ignored, with the
 * date, and that record is the only way a caller can tell the two buttons apart.
 */
package com.brilalin.views.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.brilalin.R;
import com.brilalin.http.models.Notice;
import com.brilalin.prefs.PrefStore;
import com.brilalin.views.dialog.dialogtype.DialogButton;
import com.brilalin.views.dialog.dialogtype.DialogType;
import com.brilalin.views.dialog.listeners.OnDialogDismissListener;

import java.io.Serializable;

public class NoticeDialog extends DialogFragment implements Serializable {
    private DialogType dialogType;
    private OnDialogDismissListener listener;
    private Notice notice;
    private PrefStore settings;

    /**
     * Both preference writes happen before the dismissal and the callback, so a listener that
     * reads them sees the ignored state. It reports CONFIRM, the same as the right button.
     */
    private View.OnClickListener ignoreClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            NoticeDialog.this.settings.setNoticePopupIgnored(true);
            NoticeDialog.this.settings.setNoticePopupIgnoredDate();
            NoticeDialog.this.dismiss();
            if (NoticeDialog.this.listener != null) {
                NoticeDialog.this.listener.onDismiss(NoticeDialog.this.dialogType, DialogButton.CONFIRM);
            }
        }
    };
    private View.OnClickListener confirmClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            NoticeDialog.this.dismiss();
            if (NoticeDialog.this.listener != null) {
                NoticeDialog.this.listener.onDismiss(NoticeDialog.this.dialogType, DialogButton.CONFIRM);
            }
        }
    };

    /**
     * The notice is stored as a Parcelable and the type and listener as Serializable, under the
     * keys onCreate reads, so all three come back when the framework recreates the fragment.
     */
    public static NoticeDialog newInstance(Notice notice, DialogType dialogType, OnDialogDismissListener listener) {
        NoticeDialog dialog = new NoticeDialog();
        Bundle args = new Bundle();
        args.putParcelable("data", notice);
        args.putSerializable("type", dialogType);
        args.putSerializable("listener", listener);
        dialog.setArguments(args);
        return dialog;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back press and outside touch can't close it; only the buttons do.
        setCancelable(false);
        setStyle(1, R.style.PopupDialog);
        Bundle args = getArguments();
        // Without arguments, notice and settings stay null, so the text setup and the ignore
        // button depend on building the dialog through newInstance.
        if (args != null) {
            this.dialogType = (DialogType) args.getSerializable("type");
            this.listener = (OnDialogDismissListener) args.getSerializable("listener");
            this.notice = (Notice) args.getParcelable("data");
            this.settings = PrefStore.getInstance(getContext());
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_notice, container, false);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView contentsTv = (TextView) view.findViewById(R.id.notice_contents_tv);
        TextView leftTv = (TextView) view.findViewById(R.id.notice_left_tv);
        TextView rightTv = (TextView) view.findViewById(R.id.notice_right_tv);
        view.findViewById(R.id.notice_center_divider);
        rightTv.setOnClickListener(this.confirmClickListener);
        contentsTv.setText(this.notice.getNormalContents());
        leftTv.setText("다시 안보기");
        rightTv.setText("확인");
        leftTv.setOnClickListener(this.ignoreClickListener);
    }
}
