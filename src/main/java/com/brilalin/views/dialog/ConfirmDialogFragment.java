/*
 * Shows a non-cancellable two-button dialog that asks the user to confirm. newInstance puts the
 * message and a Serializable listener into the arguments, and onCreate restores them into fields
 * before any view exists. onViewCreated shows the message as given, with no placeholder cleanup,
 * and wires a cancel button and a delete button. These report CANCEL and CONFIRM respectively, and
 * each then dismisses.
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

public class ConfirmDialogFragment extends DialogFragment
{

    private String contents;
    private DialogButtonClickListener listener;

    /**
     * putSerializable requires the listener's runtime class to be Serializable; the Bundle is what
     * the framework keeps when it re-creates the fragment.
     */
    public static ConfirmDialogFragment newInstance(String contents, DialogButtonClickListener listener) {
        ConfirmDialogFragment alert = new ConfirmDialogFragment();
        Bundle args = new Bundle();
        args.putString("contents", contents);
        args.putSerializable("listener", listener);
        alert.setArguments(args);

        return alert;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // With cancelling off, the back key cannot close the dialog without the listener hearing a
        // button choice.
        setCancelable(false);
        setStyle(STYLE_NO_TITLE, R.style.PopupDialog);

        Bundle args = getArguments();
        // When no arguments were set, both fields stay null; the button handlers tolerate a null
        // listener, and a null message just leaves the text view empty.
        if (args != null)
        {
            contents = args.getString("contents");
            listener = (DialogButtonClickListener) args.getSerializable("listener");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.dialog_confirm, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        TextView contentsTv = view.findViewById(R.id.confirm_contents_tv);
        contentsTv.setText(contents);

        view.findViewById(R.id.confirm_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons close the dialog; the listener, when set, hears which one.
                if (listener != null) {
                    listener.onDialogButtonClicked(DialogButton.CANCEL);
                }
                ConfirmDialogFragment.this.dismiss();
            }
        });

        // The button with the delete id is the one that maps to CONFIRM, so callers treat CONFIRM
        // from this dialog as the go-ahead.
        view.findViewById(R.id.confirm_delete_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDialogButtonClicked(DialogButton.CONFIRM);
                }
                ConfirmDialogFragment.this.dismiss();
            }
        });

    }
}
