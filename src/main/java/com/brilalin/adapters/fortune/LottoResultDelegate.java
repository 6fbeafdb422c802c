/*
 * Shows a LottoResult item as a panel with one button that opens a web page. The URL travels from
 * the item to the button's tag in onBindViewHolder. The click listener, set once when the holder
 * is built, reads that tag when pressed, so a recycled holder opens the address of the item it was
 * last bound to.
 */
package com.brilalin.adapters.fortune;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.R;
import com.brilalin.adapters.models.delegate.DisplayableItem;
import com.brilalin.adapters.models.delegate.viewer.LottoResult;
import com.brilalin.prefs.PrefStore;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.ArrayList;
import java.util.List;

public class LottoResultDelegate extends AdapterDelegate<ArrayList<DisplayableItem>> {
    private static class LottoResultViewHolder extends RecyclerView.ViewHolder {
        View naverButton;

        public LottoResultViewHolder(View view) {
            super(view);

            PrefStore.getInstance(view.getContext());
            naverButton = view.findViewById(R.id.lotto_web_naver_btn);
            naverButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // String.valueOf turns a missing tag into the text "null", so the button only
                    // carries a usable address after a bind has set the tag.
                    openUrl(view.getContext(), String.valueOf(view.getTag()));
                }
            });
        }

        /**
         * Starts an ACTION_VIEW intent for the parsed URI from the clicked view's own context,
         * leaving the system to pick the app that handles it.
         */
        private void openUrl(Context context, String url) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent("android.intent.action.VIEW").setData(uri);
            context.startActivity(intent);
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        PrefStore.getInstance(parent.getContext());
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new LottoResultViewHolder(inflater.inflate(R.layout.layout_lotto_web, parent, false));
    }

    @Override
    protected boolean isForViewType(ArrayList<DisplayableItem> items, int pos) {
        return items.get(pos) instanceof LottoResult;
    }

    @Override
    protected void onBindViewHolder(ArrayList<DisplayableItem> items, int pos, RecyclerView.ViewHolder holder, List<Object> list) {
        LottoResultViewHolder viewHolder = (LottoResultViewHolder) holder;
        LottoResult lottoResult = (LottoResult) items.get(pos);
        viewHolder.naverButton.setTag(lottoResult.getNaverUrl());
    }
}
