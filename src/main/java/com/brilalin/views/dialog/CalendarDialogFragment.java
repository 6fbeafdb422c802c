/*
 * Shows the same single-button, non-cancellable message dialog as AlertDialogFragment, but
 * inflates the calendar layout and writes into that layout's own text view. Text, listener and
 * alignment flag travel through the arguments Bundle from newInstance into the fields in onCreate.
 * onViewCreated reads those fields, so it relies on onCreate having run first. It strips null
 * placeholders, optionally left-aligns the text, and wires the confirm button to report CONFIRM
 * and dismiss.
 */
package com.brilalin.views.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.brilalin.R;
import com.brilalin.views.dialog.dialogtype.DialogButton;
import com.brilalin.views.dialog.listeners.DialogButtonClickListener;

import java.io.Serializable;

public class CalendarDialogFragment extends DialogFragment implements Serializable {

    private String contents;
    private DialogButtonClickListener listener;
    private boolean leftAlignment;

    /**
     * The listener is stored with putSerializable, so whatever is passed in must really be
     * Serializable or saving the arguments can fail.
     */
    public static CalendarDialogFragment newInstance(String contents, DialogButtonClickListener listener, boolean leftAlignment) {
        CalendarDialogFragment alert = new CalendarDialogFragment();
        Bundle args = new Bundle();
        args.putString("contents", contents);
        args.putSerializable("listener", listener);
        args.putBoolean("isLeftAlignment", leftAlignment);
        alert.setArguments(args);

        return alert;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Not cancellable: the confirm button is the only way to close the dialog.
        setCancelable(false);
        setStyle(STYLE_NO_TITLE, R.style.PopupDialog);

        Bundle args = getArguments();
        if (args != null) {
            // A missing arguments Bundle leaves contents null, which the null check in
            // onViewCreated does not guard against.
            contents = args.getString("contents");
            listener = (DialogButtonClickListener) args.getSerializable("listener");
            leftAlignment = args.getBoolean("isLeftAlignment");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_calendar, container, false);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView contentsTv = view.findViewById(R.id.common_contents_calendar_tv);

        //절입 데이터가 null이면 null 문구가 표시되지 않도록 제거한다
        String content = "";
        // The full placeholder is removed before the shorter "[ null ]" because removing the short
        // one first would leave "절입 : null " on screen. For example, "B 절입 : null [ null ]"
        // becomes "B ".
        if (!contents.contains("null")) {
            content = contents;
        } else {
            content = contents.replace("절입 : null [ null ]", "");
            content = content.replace("[ null ]", "");
        }
        contentsTv.setText(content);

        // Only LEFT is applied here; when the flag is false, the layout's own gravity is kept.
        if (leftAlignment) {
            contentsTv.setGravity(Gravity.LEFT);
        }

        view.findViewById(R.id.common_confirm_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is allowed; in that case the click just dismisses.
                if (listener != null) {
                    listener.onDialogButtonClicked(DialogButton.CONFIRM);
                }
                CalendarDialogFragment.this.dismiss();
            }
        });
    }
}
