/*
 * Binds StorageZodiac items to a row holding an image and a caption. onCreateViewHolder inflates
 * the zodiac storage layout, and the holder caches its image and text views. onBindViewHolder sets
 * the image from the item's resource id and builds the caption from the item's name followed by a
 * fixed Korean phrase. The holder class is public, so code outside this delegate can refer to its
 * type.
 */
package com.brilalin.adapters.fortune;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.R;
import com.brilalin.adapters.models.delegate.DisplayableItem;
import com.brilalin.adapters.models.delegate.viewer.StorageZodiac;
import com.brilalin.prefs.PrefStore;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.ArrayList;
import java.util.List;

public class StorageZodiacDelegate extends AdapterDelegate<ArrayList<DisplayableItem>> {

    @Override
    protected boolean isForViewType(@NonNull ArrayList<DisplayableItem> items, int position) {
        DisplayableItem displayableItem = items.get(position);
        // Matches StorageZodiac items only, so the cast in onBindViewHolder holds for bound
        // positions.
        return displayableItem instanceof StorageZodiac;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup) {
        PrefStore prefStore = PrefStore.getInstance(viewGroup.getContext());
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // The view is inflated without attaching it to the parent, because RecyclerView attaches
        // it itself.
        View itemView = inflater.inflate(R.layout.layout_zodiac_storage, viewGroup, false);
        return new StorageZodiacViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull ArrayList<DisplayableItem> items, int i,
                     @NonNull RecyclerView.ViewHolder viewHolder, @NonNull List<Object> list) {
        // The casts rely on this delegate binding only positions it claimed and only holders it
        // created.
        StorageZodiacViewHolder vh = (StorageZodiacViewHolder) viewHolder;
        StorageZodiac item = (StorageZodiac) items.get(i);
        // The item supplies a drawable resource id, which must name an existing resource because
        // setImageResource resolves it at bind time.
        vh.zodiacImage.setImageResource(item.getResourceId());
        String birthStr = item.getName();
        // The name is joined directly to the fixed phrase with no space between them.
        vh.zodiacText.setText(birthStr + "띠와의 띠별 관계");
    }


    public static class StorageZodiacViewHolder extends RecyclerView.ViewHolder {
        ImageView zodiacImage;
        TextView zodiacText;

        public StorageZodiacViewHolder(View itemView) {
            super(itemView);
            // Both views are looked up once per holder and reused across binds.
            zodiacImage = itemView.findViewById(R.id.zodiac_iv);
            zodiacText = itemView.findViewById(R.id.zodiac_tv);
        }
    }
}
