/*
 * Binds a MeongSikMemo item to an editable memo with a save button. On the first bind of a holder,
 * the text is filled from the item, and every later edit is posted on the default EventBus as a
 * MemoEventBus. The save button rebuilds the current user's record from PrefStore, looks up its
 * Manse through FortuneRepository, and writes the record back with the edited memo. The PrefStore
 * and repository references are delegate fields set in onCreateViewHolder, so a click uses
 * whichever instances the most recent holder creation stored.
 */
package com.brilalin.adapters.fortune;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.R;
import com.brilalin.adapters.models.delegate.DisplayableItem;
import com.brilalin.adapters.models.delegate.viewer.MemoEventBus;
import com.brilalin.adapters.models.delegate.viewer.MeongSikMemo;
import com.brilalin.database.FortuneRepository;
import com.brilalin.fortune.models.Manse;
import com.brilalin.fortune.models.ManseUser;
import com.brilalin.prefs.PrefStore;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MemoDelegate extends AdapterDelegate<ArrayList<DisplayableItem>> {
    private static class MemoViewHolder extends RecyclerView.ViewHolder {
        EditText memoEdit;
        TextView saveButton;
        /**
         * Set on the first bind so listeners are attached once. Without it, each rebind would
         * stack another TextWatcher and post every edit several times.
         */
        boolean wired;

        MemoViewHolder(View view) {
            super(view);
            memoEdit = view.findViewById(R.id.memo_edt);
            saveButton = view.findViewById(R.id.memo_save);
        }
    }

    private PrefStore userDataManager;
    private FortuneRepository manseRepository;
    private ManseUser currentUser;

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        userDataManager = PrefStore.getInstance(parent.getContext());
        manseRepository = FortuneRepository.getInstance(parent.getContext());
        return new MemoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_meongsik_memo, parent, false));
    }

    @Override
    protected boolean isForViewType(ArrayList<DisplayableItem> items, int pos) {
        return items.get(pos) instanceof MeongSikMemo;
    }

    @Override
    protected void onBindViewHolder(ArrayList<DisplayableItem> items, int pos, RecyclerView.ViewHolder holder, List<Object> list) {
        MemoViewHolder viewHolder = (MemoViewHolder) holder;
        // Views are wired up only on the first bind of each holder
        if (!viewHolder.wired) {
            viewHolder.wired = true;
            MeongSikMemo fortuneMemo = (MeongSikMemo) items.get(pos);
            // The text is set before the watcher is added, so loading the stored memo is not
            // itself posted as an edit. Because later binds skip this block, a recycled holder
            // keeps the memo it first received.
            viewHolder.memoEdit.setText(fortuneMemo.getMemo());
            viewHolder.memoEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    EventBus.getDefault().post(new MemoEventBus(editable.toString()));
                }
            });
            viewHolder.saveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    currentUser = userDataManager.getUserData();
                    String f_name = currentUser.getF_name();
                    String f_birthdate = currentUser.getF_birthdate();
                    String f_birthtime = currentUser.getF_birthtime();
                    // Any stored value other than "solar" is treated as "lunar".
                    String solunar = currentUser.getF_solunar().equals("solar") ? "solar" : "lunar";
                    String f_youn = currentUser.getF_youn();
                    String f_sex = currentUser.getF_sex();
                    // The stored date and time fields must be numeric strings, or parseInt throws
                    // before anything is saved. The parse and String.valueOf round trip writes
                    // them back without leading zeros, so "07" becomes 7 and is stored as "7".
                    int year = Integer.parseInt(currentUser.getF_year());
                    int month = Integer.parseInt(currentUser.getF_month());
                    int day = Integer.parseInt(currentUser.getF_day());
                    int hour = Integer.parseInt(currentUser.getF_hour());
                    int min = Integer.parseInt(currentUser.getF_min());
                    Manse manse = manseRepository.getManse(year, month, day, solunar, f_youn);

                    // The memo saved is read from the EditText at click time rather than from the
                    // item, so the text as currently edited is what gets stored.
                    manseRepository.updateUser(f_name, f_birthdate, f_birthtime, solunar, f_youn, f_sex, String.valueOf(year), String.valueOf(month), String.valueOf(day), String.valueOf(hour), String.valueOf(min), manse, currentUser.getId(), viewHolder.memoEdit.getText().toString());
                    Toast.makeText(view.getContext(), "저장 되었습니다.", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
