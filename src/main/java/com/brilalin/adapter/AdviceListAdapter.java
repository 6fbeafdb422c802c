/*
 * Shows a list of advisers, one AdviceModel per row, in the item_advice_list layout. getView
 * reuses row views through a ViewHolder stored in each view's tag. It loads the adviser's picture
 * by drawable name with rounded corners and fills the text fields. The view button opens
 * AdviceViewActivity with the item, and the call button reports the row position to the
 * OnItemClickListener. The Context must be an Activity, because the view button casts it to start
 * an activity for a result.
 */
package com.brilalin.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brilalin.R;
import com.brilalin.advice.Activitys.AdviceViewActivity;
import com.brilalin.advice.Models.AdviceModel;
import com.brilalin.listener.OnItemClickListener;

import java.io.Serializable;
import java.util.ArrayList;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class AdviceListAdapter extends BaseAdapter implements Serializable {
    private Context context;
    /**
     * Holds the caller's list itself rather than a copy, so changes the caller makes to that list
     * show up in getCount and getView once the list view refreshes.
     */
    private ArrayList<AdviceModel> adviceList;
    /**
     * May be null, in which case the call button does nothing.
     */
    private OnItemClickListener itemClickListener;

    public AdviceListAdapter(Context context, ArrayList<AdviceModel> items, OnItemClickListener listener) {
        this.context = context;
        this.adviceList = items;
        this.itemClickListener = listener;
    }

    @Override
    public int getCount() {
        return adviceList.size();
    }

    @Override
    public Object getItem(int position) {
        return adviceList.get(position);
    }

    /**
     * The position serves as the id, so a row's id changes when items are inserted or removed
     * before it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Inflates a new row only when no recycled convertView is offered, and stores the new
     * ViewHolder as its tag so later reuse skips the findViewById lookups.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // 항목 레이아웃 초기화
        AdviceViewHolder viewHolder;
        AdviceModel adviceItem = (AdviceModel) getItem(position);
        
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_advice_list, parent, false);
            viewHolder = new AdviceViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (AdviceViewHolder) convertView.getTag();
        }

        // 아이템 이미지 로드 및 설정
        AdviceModel item = (AdviceModel) getItem(position);
        String adviceimg = item.getAdviceimg();
        // 이미지 이름으로 drawable 리소스를 찾음
        int resourceId = context.getResources().getIdentifier(adviceimg, "drawable", context.getPackageName());

        // getIdentifier turns the model's image name into a drawable id from this package, so the
        // name must equal a drawable resource name without its extension; the transformation
        // rounds all four corners with radius 10 and margin 0.
        Glide.with(context)
                .load(resourceId)
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                .into(viewHolder.teacherImage);

        Glide.with(context).load(resourceId)
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL)))
                .into((ImageView) convertView.findViewById(R.id.item_teacher_img));

        // 아이템 텍스트 설정
        viewHolder.nameView.setText(item.getName());
        // Wraps the number in parentheses, e.g. a call number of 123 is shown as (123).
        viewHolder.callNoView.setText("("+item.getCallno()+")");
        viewHolder.category01View.setText(item.getCategort01());
        viewHolder.category02View.setText(item.getCategort02());
        viewHolder.category03View.setText(item.getCategort03());
        viewHolder.category04View.setText(item.getCategort04());
        viewHolder.category05View.setText(item.getCategort05());
        viewHolder.wordView.setText(item.getWord());

        // 보기 버튼 클릭 리스너 설정
        viewHolder.viewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 보기 버튼 클릭 시, 새로운 액티비티 시작
                Intent intent = new Intent(context, AdviceViewActivity.class);
                // AdviceModel must implement Parcelable or this cast throws; the item travels
                // under the key getCallno, and the host activity gets the result with request code
                // 2000.
                intent.putExtra("getCallno", (Parcelable) adviceItem);
                ((Activity) context).startActivityForResult(intent,2000);
            }
        });

        // 전화 버튼 클릭 리스너 설정
        viewHolder.callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 전화 버튼 클릭 시, OnItemClickListener를 통해 클릭 이벤트 전달
                if (itemClickListener != null) {
                    // Passes the row position as the second argument, so each row reports
                    // its own adviser.
                    itemClickListener.onItemClick(v, position);
                }
            }
        });

        return convertView;
    }

    /**
     * Caches the row's child views, each looked up once in the constructor when the row is
     * inflated.
     */
    private static class AdviceViewHolder {
        ImageView teacherImage;
        TextView viewButton;
        TextView callButton;
        TextView nameView;
        TextView callNoView;
        TextView category01View;
        TextView category02View;
        TextView category03View;
        TextView category04View;
        TextView category05View;
        TextView wordView;

        public AdviceViewHolder(View itemView) {
            teacherImage = itemView.findViewById(R.id.item_teacher_img);
            viewButton = itemView.findViewById(R.id.item_teacher_btn_view);
            callButton = itemView.findViewById(R.id.item_teacher_btn_call);
            nameView = itemView.findViewById(R.id.item_teacher_name);
            callNoView = itemView.findViewById(R.id.item_teacher_call_no);
            category01View = itemView.findViewById(R.id.item_categort01);
            category02View = itemView.findViewById(R.id.item_categort02);
            category03View = itemView.findViewById(R.id.item_categort03);
            category04View = itemView.findViewById(R.id.item_categort04);
            category05View = itemView.findViewById(R.id.item_categort05);
            wordView = itemView.findViewById(R.id.item_teacher_word);
        }
    }
}
