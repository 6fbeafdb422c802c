/*
 * Shows a non-cancellable network notice with a single confirm button, using the default dialog
 * style because setStyle is never called. newInstance stores a DialogType and a Serializable
 * dismiss listener in the arguments, and onCreate restores them. The confirm click closes the
 * dialog and then calls the listener with the stored type and CONFIRM, so one listener can tell
 * which dialog was closed.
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

public class NetworkCheckDialogFragment extends DialogFragment
{

    private DialogType type;
    private OnDialogDismissListener listener;

    /**
     * 새로운 인스턴스를 생성한다.
     */
    public static NetworkCheckDialogFragment newInstance(DialogType type, OnDialogDismissListener listener) {
        NetworkCheckDialogFragment fragment = new NetworkCheckDialogFragment();
        Bundle args = new Bundle();
        // DialogType is stored with putSerializable, so it must be Serializable, as an enum is.
        args.putSerializable("type", type);
        args.putSerializable("listener", listener);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because cancelling is off, the back key cannot close the dialog, and every dismissal
        // goes through confirmListener.
        setCancelable(false);

        Bundle args = getArguments();
        if (args != null) {
            type = (DialogType) args.getSerializable("type");
            listener = (OnDialogDismissListener) args.getSerializable("listener");
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_networkcheck, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView confirm = view.findViewById(R.id.networkcheck_right_tv);
        // The handler is a field, so it already exists when the view is created: field
        // initializers run while the fragment is constructed.
        confirm.setOnClickListener(confirmListener);
    }

    private View.OnClickListener confirmListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The dialog is dismissed before the listener runs. The listener is called without a
            // null check, so it must have been supplied through newInstance.
            NetworkCheckDialogFragment.this.dismiss();
            listener.onDismiss(type, DialogButton.CONFIRM);
        }
    };
}
