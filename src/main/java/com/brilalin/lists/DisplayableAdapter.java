/*
 * Feeds a RecyclerView from one list of DisplayableItem objects, passing each row to one of two
 * delegates registered in an AdapterDelegatesManager. The manager picks the view type for a
 * position, creates the holder for that type and binds the item, so this class only forwards the
 * RecyclerView callbacks. Click handling reaches only the ChineseZodiacAdapter delegate, through
 * setOnItemClickListener.
 */
package com.brilalin.lists;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.adapters.listeners.OnRecyclerItemClickListener;
import com.brilalin.adapters.models.delegate.DisplayableItem;
import com.brilalin.adapters.zodiac.ChineseZodiacAdapter;
import com.brilalin.adapters.zodiac.TaroChoiceAdapter;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import java.util.ArrayList;

public class DisplayableAdapter extends RecyclerView.Adapter {

    private ArrayList<DisplayableItem> items;
    private AdapterDelegatesManager<ArrayList<DisplayableItem>> delegationAdapter;
    /**
     * Kept in a field so setOnItemClickListener can reach it after registration. The
     * TaroChoiceAdapter instance is not held, so it gets no listener.
     */
    private ChineseZodiacAdapter firstDelegate;

    public DisplayableAdapter(ArrayList<DisplayableItem> items) {
        // The list is stored by reference, so a caller that changes it must also notify this
        // adapter.
        this.items = items;
        delegationAdapter = new AdapterDelegatesManager<>();
        firstDelegate =  new ChineseZodiacAdapter();
        delegationAdapter.addDelegate(firstDelegate).addDelegate(new TaroChoiceAdapter());
    }

    public DisplayableItem getItem(int position) { return items.get(position); }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return delegationAdapter.getItemViewType(items, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        delegationAdapter.onBindViewHolder(items, position, holder);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegationAdapter.onCreateViewHolder(parent, viewType);
    }

     public void setOnItemClickListener(OnRecyclerItemClickListener listener) {
        firstDelegate.setOnItemClickListener(listener);
    }


}
