/*
 * Fills a month grid with one cell per entry of the day list, and shows the solar day, the day's
 * stem and branch characters, the lunar date with a leap-month mark, the solar term, and a "손없는날"
 * label. Blank day entries pad the grid and hide every detail view, while each numbered day finds
 * its data at models index day−1. That index works only if models holds one row per day, starting
 * at day 1 and in ascending order. Column position gives the Sunday and Saturday colours, and the
 * cell for the current date gets a separate background.
 */
package com.brilalin.CalendarManse;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilalin.R;
import com.brilalin.views.dialog.ManseCalendarDialogFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CalendarManseAdapter extends BaseAdapter {

    /**
     * Used for colour resources and, in the click handler, cast to CalendarManseActivity to reach
     * its fragment manager.
     */
    private Context context;

    /**
     * Cell labels in grid order: "" for padding cells and the day number as text for real days.
     */
    private ArrayList<String> days;
    /**
     * One entry per day of the month, indexed by day−1 in getView.
     */
    private ArrayList<CalendarManseModels> models;


    public CalendarManseAdapter(Context context, ArrayList<String> days, ArrayList<CalendarManseModels> models, String mYearMonth) {
        this.context = context;
        this.days = days;
        this.models = models;
        this.yearMonth = mYearMonth;
    }

    @Override
    public int getCount() {
        return days.size();
    }

    @Override
    public Object getItem(int position) {
        return days.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        // New cells inflate the layout and cache their child views in a ViewHolder, and recycled
        // cells reuse that holder from the tag.
        if (convertView == null) {

            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.calendar_manse_body, parent, false);

            holder = new ViewHolder();

            holder.manseLayout = (RelativeLayout) convertView.findViewById(R.id.relative_manse);
            // Kept so a recycled cell that once showed today can get its original background back.
            holder.defaultBackground = holder.manseLayout.getBackground();

            holder.dayText = (TextView) convertView.findViewById(R.id.calendar_manse_day_tv);
            holder.hanjaText = (TextView) convertView.findViewById(R.id.calendar_manse_hanja_tv);
            holder.lunarText = (TextView) convertView.findViewById(R.id.calendar_manse_lunar_tv);
            holder.sonText = (TextView) convertView.findViewById(R.id.calendar_manse_son_tv);
            holder.jeolText = (TextView) convertView.findViewById(R.id.calendar_manse_jelo_tv);

            convertView.findViewById(R.id.calendar_manse_bottom_line);
            holder.horizontalLine = convertView.findViewById(R.id.calendar_manse_horizontal_line);

            convertView.setTag(holder);


        } else {

            holder = (ViewHolder) convertView.getTag();

        }

        //dayText 해당일 적용
        holder.dayText.setText("" + getItem(position));

        if(!holder.dayText.getText().equals("")){
            // Converts the day label to a models index, so day "15" reads models index 14.
            int pos=Integer.parseInt(getItem(position).toString())-1;
            // umdate is read as yyyyMMdd, so "20240315" gives lunar month "03" and day "15".
            String mLunarMonth=models.get(pos).getUmdate().substring(4,6);
            String mLunarDay=models.get(pos).getUmdate().substring(6,8);
            holder.hanjaText.setText(models.get(pos).getDay_h()+models.get(pos).getDay_e());
            holder.jeolText.setText(models.get(pos).getJeol());
            holder.hanjaText.setVisibility(View.VISIBLE);
            holder.lunarText.setVisibility(View.VISIBLE);
            holder.jeolText.setVisibility(View.VISIBLE);

            // 손없는 날 적용
            if(mLunarDay.equals("09") || mLunarDay.equals("19")|| mLunarDay.equals("29") || mLunarDay.equals("10")|| mLunarDay.equals("20")|| mLunarDay.equals("30")){

                // Recycled views keep earlier visibility settings, so the text is shown again
                // here.
                holder.sonText.setText("손없는날");
                holder.sonText.setVisibility(View.VISIBLE);

            }else {
                // Hidden for other days so a recycled cell does not keep an earlier label.
                holder.sonText.setVisibility(View.INVISIBLE);
            }


            // 음력에 따른 윤달 표시
            String yoon;
            // A value of "1" marks a leap month and prefixes the date, as in "윤.04.12"; otherwise
            // the date shows as "04.12".
            if(models.get(pos).getYoun().equals("1")){
                yoon ="윤.";
                holder.lunarText.setText(yoon+mLunarMonth+"."+mLunarDay);
            }else{
                holder.lunarText.setText(mLunarMonth+"."+mLunarDay);

            }


            holder.hanjaText.setTextColor(context.getResources().getColor(R.color.hanjaColor));

            // The listener is set again on every bind, so a recycled cell opens the dialog for its
            // current day and not an earlier one.
            holder.manseLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final int pos=Integer.parseInt(getItem(position).toString())-1;
                    // Builds the dialog text from the solar date in no (yyyyMMdd), the lunar date
                    // in umdate, the stem and branch characters of year, month and day, and the
                    // solar term with its time.
                    dialog = ManseCalendarDialogFragment.newInstance("\n양력 : " + models.get(pos).getNo().substring(0,4)+"년 "+models.get(pos).getNo().substring(4,6)+"월 "+models.get(pos).getNo().substring(6,8)+"일\n\n음력 : " + models.get(pos).getUmdate().substring(0,4)+"년 "+models.get(pos).getUmdate().substring(4,6)+"월 "+models.get(pos).getUmdate().substring(6,8)+"일\n\n날짜 : " + models.get(pos).getYear_h()+models.get(pos).getYear_e()+"년 "+models.get(pos).getMonth_h()+models.get(pos).getMonth_e()+"월 "+models.get(pos).getDay_h()+models.get(pos).getDay_e()+"일 \n\n절입 : "+models.get(pos).getJeol()+" [ "+models.get(pos).getJeoltime()+" ] ", null, true);
                    // Throws ClassCastException if the adapter was created with any other Context
                    // than CalendarManseActivity.
                    dialog.show(((CalendarManseActivity)context).getSupportFragmentManager(), "copyrightDialog");
                }
            });

        }else{
            holder.hanjaText.setVisibility(View.INVISIBLE);
            holder.lunarText.setVisibility(View.INVISIBLE);
            holder.jeolText.setVisibility(View.INVISIBLE);
            holder.sonText.setVisibility(View.INVISIBLE);
        }



        // With a 7-column grid, positions 0, 7 and 14 are Sundays and positions 6, 13 and 20 are
        // Saturdays, the last column.
        if (position % 7 == 0) {
            //일요일
            holder.dayText.setTextColor(context.getResources().getColor(R.color.sundayColor));
        } else if ((position + 1) % 7 == 0) {
            //토요일
            holder.dayText.setTextColor(context.getResources().getColor(R.color.saturdayColor));
            // The last column has no line to its right, so the line is removed there.
            holder.horizontalLine.setVisibility(View.GONE);
        } else {
            //평일
            holder.dayText.setTextColor(context.getResources().getColor(android.R.color.primary_text_light));
        }

        //오늘 표시
        calendar = Calendar.getInstance();
        // Day of month without a leading zero, such as "5". It matches only day labels written the
        // same way.
        String today = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));

        mNow = System.currentTimeMillis();
        mDate = new Date(mNow);
        mFormatYear = new SimpleDateFormat("yyyy", Locale.KOREA);
        mFormatMonth = new SimpleDateFormat("MM", Locale.KOREA);
        SimpleDateFormat mFormatDay = new SimpleDateFormat("dd",Locale.KOREA);
        // Current year and month as yyyyMM, such as "202403". It is compared with the yearMonth
        // given to the constructor.
        String curYearMonth = mFormatYear.format(mDate)+mFormatMonth.format(mDate);
        // Both the month and the day must match. Other cells get the original background back, so a
        // recycled view does not keep the today background.
        if(yearMonth.equals(curYearMonth) && today.equals(getItem(position))){
            holder.manseLayout.setBackgroundResource(R.drawable.bg_manse_today);
        } else {
            holder.manseLayout.setBackground(holder.defaultBackground);
        }
        return convertView;

    }

    /**
     * Holds one cell's child views so that findViewById runs only when a cell is inflated.
     */
    static class ViewHolder {
        RelativeLayout manseLayout;
        Drawable defaultBackground;

        TextView dayText;
        TextView hanjaText;
        TextView sonText;
        TextView lunarText;
        TextView jeolText;

        View horizontalLine;

    }

    /**
     * Holds the most recently created detail dialog.
     */
    private ManseCalendarDialogFragment dialog;

    /**
     * Scratch values that getView reassigns on every call. They carry no state between calls.
     */
    private long mNow;
    private Date mDate;
    private SimpleDateFormat mFormatYear;
    private SimpleDateFormat mFormatMonth;

    private Calendar calendar;

    /**
     * Year and month (yyyyMM) that this grid shows. It decides whether the today background
     * applies.
     */
    private String yearMonth;

}
