/*
 * Shows a non-cancellable text dialog with a single button on the left that closes it. newInstance
 * stores the text, a DialogType and a Serializable dismiss listener in the arguments, and onCreate
 * restores them. onViewCreated displays the text as given and wires the button to cancelListener.
 * Pressing it dismisses the dialog and then passes the stored type with CANCEL to the listener. No
 * setStyle call is made, so the default dialog style applies.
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
import com.brilalin.views.dialog.dialogtype.DialogType;
import com.brilalin.views.dialog.listeners.OnDialogDismissListener;

import java.io.Serializable;

public class NormalDialogFragment extends DialogFragment implements Serializable
{

    private String contents;
    private DialogType type;
    private OnDialogDismissListener listener;

    /**
     * 새로운 인스턴스를 생성한다.
     */
    public static NormalDialogFragment newInstance(String contents, DialogType type, OnDialogDismissListener listener) {
        NormalDialogFragment fragment = new NormalDialogFragment();
        Bundle args = new Bundle();
        args.putString("contents", contents);
        args.putSerializable("type", type);
        args.putSerializable("listener", listener);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Not cancellable: the left button is the only way to close the dialog, so the listener
        // always hears about it.
        setCancelable(false);

        Bundle args = getArguments();
        // Without arguments, all three fields stay null; the click handler then needs a listener
        // it does not have.
        if (args != null)
        {
            contents = args.getString("contents");
            type = (DialogType) args.getSerializable("type");
            listener = (OnDialogDismissListener) args.getSerializable("listener");
        }

    }

    @Nullable
    @Override
    public View onCreateView( @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.dialog_nomal, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        TextView contentsText = view.findViewById(R.id.review_contents_tv);
        // Unlike the alert dialogs, the text is shown unchanged, with no null-placeholder cleanup.
        contentsText.setText(contents);


        TextView cancel = view.findViewById(R.id.review_left_tv);
        cancel.setOnClickListener(cancelListener);
    }

    /**
     * Created as part of construction, so it is ready before onViewCreated attaches it to the
     * button.
     */
    private View.OnClickListener cancelListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            NormalDialogFragment.this.dismiss();
            // The listener is called after dismiss and without a null check, so callers must pass
            // a listener; the type lets that listener tell this dialog apart from others it
            // handles.
            listener.onDismiss(type, DialogButton.CANCEL);
        }
    };
}
