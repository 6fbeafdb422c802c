/*
 * Supplies a fixed menu of four icon-and-title entries to an AdapterView through BaseAdapter. The
 * entries are built once in the constructor. Row views are recycled with a MenuHolder kept in the
 * view tag, and each bind copies the entry's icon and title into that holder.
 */
package com.brilalin.lists;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilalin.R;
import com.brilalin.adapters.models.Menu;

import java.util.ArrayList;

public class MainMenuAdapter extends BaseAdapter {

    /**
     * Filled only by the constructor, so getCount is always four and positions 0 to 3 are the only
     * valid ones.
     */
    private ArrayList<Menu> menus = new ArrayList<>();

    public MainMenuAdapter() {
        menus.add(new Menu(R.drawable.ic_user_list,"사용자 리스트"));
        menus.add(new Menu(R.drawable.ic_notify,"알림 설정"));
        menus.add(new Menu(R.drawable.ic_report,"문의 및 오류신고"));
        menus.add(new Menu(R.drawable.ic_settings,"이용안내"));
    }

    @Override
    public int getCount() {
        int count = menus.size();

        return count;
    }

    @Override
    public Object getItem(int position) {
        return menus.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, which stay fixed because the list is never changed after
        // construction.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MenuHolder holder = null;

        if (convertView == null) {
            Context context = parent.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.item_main_menu, parent, false);

            holder = new MenuHolder(convertView);

            convertView.setTag(holder);
        } else {
            // A recycled view carries the holder attached when it was first inflated, so the view
            // lookups are not repeated.
            holder = (MenuHolder) convertView.getTag();
        }

        Menu menu = (Menu) getItem(position);

        holder.icon.setImageResource(menu.getIconResourceId());
        holder.title.setText(menu.getTitle());

        return convertView;
    }

    private static class MenuHolder {

        ImageView icon;
        TextView title;

        public MenuHolder(View view) {
            icon = view.findViewById(R.id.item_main_menu_iv);
            title = view.findViewById(R.id.item_main_menu_title_tv);
        }

    }

}
