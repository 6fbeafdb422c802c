/*
 * Shows a non-cancellable single-button dialog on the manse calendar layout. newInstance stores
 * the text, a Serializable listener and an alignment flag in the arguments, and onCreate restores
 * the text and listener into fields. onViewCreated removes null placeholders from the text,
 * displays it, and wires the confirm button, which reports CONFIRM and then dismisses. Unlike
 * CalendarDialogFragment, onViewCreated never changes the text gravity.
 */
package com.brilalin.views.dialog;

import android.os.Bundle;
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

public class ManseCalendarDialogFragment extends DialogFragment implements Serializable
{

    private String contents;
    private DialogButtonClickListener listener;

    /**
     * Arguments hold the values so the fragment can be rebuilt by the framework through its
     * no-argument constructor.
     */
    public static ManseCalendarDialogFragment newInstance(String contents, DialogButtonClickListener listener, boolean leftAlignment) {
        ManseCalendarDialogFragment alert = new ManseCalendarDialogFragment();
        Bundle args = new Bundle();
        args.putString("contents", contents);
        args.putSerializable("listener", listener);
        args.putBoolean("isLeftAlignment", leftAlignment);
        alert.setArguments(args);

        return alert;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // setStyle is called in onCreate, before the dialog is built, so the theme and the absence
        // of a title take effect.
        setCancelable(false);
        setStyle(STYLE_NO_TITLE, R.style.PopupDialog);

        Bundle args = getArguments();
        if (args != null) {
            contents = args.getString("contents");
            listener = (DialogButtonClickListener) args.getSerializable("listener");
            args.getBoolean("isLeftAlignment");
        }
    }

    @Nullable
    @Override
    public View onCreateView( @NonNull LayoutInflater inflater,  @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.dialog_calendar_manse, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        TextView contentsTv = view.findViewById(R.id.common_contents_calendar_tv);

        //절입 데이터가 null이면 null 문구가 표시되지 않도록 제거한다
        String content = "";
        // contents has to be non-null here. When it holds "null", the long placeholder is removed
        // first and then every remaining "[ null ]"; for example "C [ null ] D" becomes "C  D".
        if (!contents.contains("null"))
        {
            content = contents;
        } else {
            content = contents.replace("절입 : null [ null ]", "");
            content = content.replace("[ null ]", "");
        }
        contentsTv.setText(content);

        view.findViewById(R.id.common_confirm_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is notified first and the dialog closes afterwards, whether or not
                // a listener was given.
                if (listener != null) {
                    listener.onDialogButtonClicked(DialogButton.CONFIRM);
                }
                ManseCalendarDialogFragment.this.dismiss();
            }
        });

    }
}
