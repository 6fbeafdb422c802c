/*
 * Backs an expandable list in which each group title has one child text, and both come from two
 * parallel string lists indexed by group. Group and child views are inflated once, given the app
 * font, and tagged with an ExpandableHolder, so later binds only reset the text and the expanded
 * state. Group rows switch their arrow icon and background with the expanded flag.
 */
package com.brilalin.lists;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.brilalin.R;

import java.util.List;

public class DreamListAdapter extends BaseExpandableListAdapter {
    private List<String> groups;
    private List<String> children;
    private LayoutInflater inflater;
    private Typeface typeface;

    public DreamListAdapter(List<String> parent, List<String> child, Context context) {
        groups = parent;
        // Must hold at least as many entries as groups, because getChild reads it at the group
        // index; a shorter list throws when that group is opened.
        children = child;
        inflater = LayoutInflater.from(context);
        typeface = ResourcesCompat.getFont(context, R.font.app_font);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // each group has exactly one child, stored at the group's index
        Object group = children.get(groupPosition);

        return group;
    }

    @Override
    public long getChildId(int i, int i1) {
        // Child ids are the child position, which is 0 for every child because each group reports
        // one child.
        return i1;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ExpandableHolder holder = null;

        if(convertView == null) {
            holder = new ExpandableHolder();
            convertView = inflater.inflate(R.layout.item_child, parent, false);

            holder.childTitle = convertView.findViewById(R.id.child_tv);
            // The font is set only on first inflation, and a recycled view keeps it, so binds
            // don't set it again.
            holder.childTitle.setTypeface(typeface);


            convertView.setTag(holder);
        } else {
            holder = (ExpandableHolder) convertView.getTag();
        }

        String data = (String) getChild(groupPosition, childPosition);

        holder.childTitle.setText(data);

        return convertView;
    }

    @Override
    public int getChildrenCount(int i) {
        // Fixed at one to match the layout of the children list, which has one entry per group.
        int size = 1;
        return size;
    }

    @Override
    public Object getGroup(int groupPosition) {
        Object parent = groups.get(groupPosition);

        return parent;
    }

    @Override
    public int getGroupCount() {
        int size = groups.size();

        return size;
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ExpandableHolder holder = null;

        if(convertView == null) {
            convertView = inflater.inflate(R.layout.item_group, parent, false);
            holder = new ExpandableHolder();


            holder.groupContainer = convertView.findViewById(R.id.group);
            holder.groupTitle = convertView.findViewById(R.id.group_tv);
            holder.groupTitle.setTypeface(typeface);
            holder.groupArrow = convertView.findViewById(R.id.group_imageView);

            convertView.setTag(holder);
        } else {
            holder = (ExpandableHolder) convertView.getTag();
        }

        String data = (String) getGroup(groupPosition);

        holder.groupTitle.setText(data);
        // Both branches set the arrow and the background because a recycled group view may still
        // show the other state. For example, a view last used for an expanded group would keep
        // ic_up until it is reset here.
        if (isExpanded){ // 그룹리스트가 확장 되엇는지 초기 설정
            //  그룹의 화살표 이미지 방향 설정
            holder.groupArrow.setImageResource(R.drawable.ic_up);
            holder.groupContainer.setBackgroundResource(R.drawable.bg_dream_view);
        } else {
            holder.groupArrow.setImageResource(R.drawable.ic_down);
            holder.groupContainer.setBackgroundResource(R.drawable.bg_dream_view_off);
        }

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Children report as not selectable, so the list treats child rows as disabled for
        // selection and clicks.
        return false;
    }

    /**
     * One holder type serves both kinds of row: group views fill the group fields, child views
     * fill only childTitle, and the remaining fields stay null.
     */
    static class ExpandableHolder {
        TextView groupTitle;
        TextView childTitle;
        ImageView groupArrow;
        LinearLayout groupContainer;

    }
}
