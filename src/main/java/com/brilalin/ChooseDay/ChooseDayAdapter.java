/*
 * Fills a month grid with day cells. Each cell shows the day number, a lunar date, a marker on
 * some lunar days and three fortune labels, colored by category. Tapping a cell opens a dialog
 * that joins the explanation strings for its three labels. Day strings come from dayList, per-day
 * calendar rows from manseModels at index day minus one, and one label from the first
 * marriageModels entry; the other two come from ChooseDayDatabase lookups. Empty day strings are
 * padding cells with their results hidden, and yearMonth is compared with the current year and
 * month to highlight today's cell.
 */
package com.brilalin.ChooseDay;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilalin.R;
import com.brilalin.views.dialog.CalendarDialogFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ChooseDayAdapter extends BaseAdapter {


    /**
     * One entry per grid cell; a non-empty entry must parse as an integer from 1 to
     * manseModels.size(), because it indexes manseModels at day minus one, while an empty string
     * marks a padding cell.
     */
    private ArrayList<String> dayList;
    /**
     * Per-day rows in day order; umdate characters 4 to 6 and 6 to 8 are read as lunar month and
     * lunar day, so each umdate needs at least 8 characters.
     */
    private ArrayList<ChooseDayManseModels> manseModels;
    /**
     * Only index 0 is read, so the list must not be empty when any filled cell is drawn; its t01
     * to t12 values are picked by the day's branch character.
     */
    private ArrayList<ChooseDayModels> marriageModels;
    private ChooseDayDatabase dbHelper;
    /**
     * Compared with the current four-digit year followed by the two-digit month, the same yyyyMM
     * form built in getView.
     */
    private String yearMonth;
    private Context context;

    /**
     * These date fields are overwritten on every getView call and carry no state from one cell to
     * the next.
     */
    private Date today;
    private long currentTimeMillis;
    private SimpleDateFormat yearFormat;
    private SimpleDateFormat monthFormat;
    private Calendar calendar;

    /**
     * Set only inside the click listener; a label matching none of the listed values leaves the
     * text from an earlier tap in place.
     */
    private String triangleText;
    private String choiceText;
    private String goodDayText;
    private CalendarDialogFragment copyrightDialog;


    /**
     * Stores the given list references without copying them, so the adapter reads whatever the
     * lists hold at draw time.
     */
    public ChooseDayAdapter(Context context, ArrayList<String> dayList,
                            ArrayList<ChooseDayManseModels> manseModels, ArrayList<ChooseDayModels> marriageModels, String yearMonth) {
        this.context = context;
        this.dayList = dayList;
        this.manseModels = manseModels;
        this.marriageModels = marriageModels;
        this.yearMonth = yearMonth;
    }


    @Override
    public int getCount() {
        // Padding entries count too, so the grid has exactly as many cells as dayList has entries.
        return dayList.size();
    }

    @Override
    public Object getItem(int i) {
        return dayList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        final ViewHolder holder;

        // A new cell is inflated once and its child views are cached in a ViewHolder stored as the
        // view's tag; a recycled cell reuses that holder.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            convertView = inflater.inflate(R.layout.chooseday_body, viewGroup, false);
            holder = new ViewHolder();

            holder.container = (RelativeLayout) convertView.findViewById(R.id.relative_chooseday);
            // The original background is kept so a recycled cell that showed today's highlight can
            // be put back, as done near the end of getView.
            holder.defaultBackground = holder.container.getBackground();
            holder.dayText = (TextView) convertView.findViewById(R.id.chooseday_day_tv);
            holder.lunarText = (TextView) convertView.findViewById(R.id.chooseday_lunar);
            holder.sonText = (TextView) convertView.findViewById(R.id.chooseday_son_tv);
            holder.result01Text = (TextView) convertView.findViewById(R.id.chooseday_result_01);
            holder.result02Text = (TextView) convertView.findViewById(R.id.chooseday_result_02);
            holder.result03Text = (TextView) convertView.findViewById(R.id.chooseday_result_03);
            convertView.findViewById(R.id.chooseday_bottom_line);
            holder.horizontalLine = convertView.findViewById(R.id.chooseday_horizontal_line);
            convertView.setTag(holder);

        } else { // ViewHolder위젯을 가져와 convertView에 적절한값을 설정해줌
            holder = (ViewHolder) convertView.getTag();
        }


        // getItem returns an Object, so appending an empty string turns it into the text set here.
        holder.dayText.setText(getItem(i) + "");

        // A filled cell makes its views visible again because a recycled view may come from a
        // padding cell that hid them.
        if (!holder.dayText.getText().equals("")) {
            holder.result01Text.setVisibility(View.VISIBLE);
            holder.result02Text.setVisibility(View.VISIBLE);
            holder.result03Text.setVisibility(View.VISIBLE);
            holder.lunarText.setVisibility(View.VISIBLE);

            // Characters 6 to 8 of umdate are the lunar day; for day "5" the row is
            // manseModels.get(4), and a lunar day of 09, 10, 19, 20, 29 or 30 shows the marker.
            String sonDay = manseModels.get(Integer.parseInt(getItem(i).toString()) - 1).getUmdate().substring(6, 8);

            if (sonDay.equals("09") || sonDay.equals("19") || sonDay.equals("29")
                    || sonDay.equals("10") || sonDay.equals("20") || sonDay.equals("30")) {
                holder.sonText.setVisibility(View.VISIBLE);
                holder.sonText.setText("손없는날");
                holder.sonText.setTextColor(context.getResources().getColor(R.color.choosedaygood));
            } else {
                holder.sonText.setVisibility(View.INVISIBLE);
            }

            // The day branch selects one marriage label: 子 gives t11, 丑 gives t12, 寅 gives t01,
            // and so on in order up to 亥, which gives t10.
            if (manseModels.get(Integer.parseInt(getItem(i).toString()) - 1).getDay_e().equals("子")) {
                holder.result02Text.setText(marriageModels.get(0).getT11());
            } else if (manseModels.get(Integer.parseInt(getItem(i).toString()) - 1).getDay_e().equals("丑")) {
                holder.result02Text.setText(marriageModels.get(0).getT12());
            } else if (manseModels.get(Integer.parseInt(getItem(i).toString()) - 1).getDay_e().equals("寅")) {
                holder.result02Text.setText(marriageModels.get(0).getT01());
            } else if (manseModels.get(Integer.parseInt(getItem(i).toString()) - 1).getDay_e().equals("卯")) {
                holder.result02Text.setText(marriageModels.get(0).getT02());
            } else if (manseModels.get(Integer.parseInt(getItem(i).toString()) - 1).getDay_e().equals("辰")) {
                holder.result02Text.setText(marriageModels.get(0).getT03());
            } else if (manseModels.get(Integer.parseInt(getItem(i).toString()) - 1).getDay_e().equals("巳")) {
                holder.result02Text.setText(marriageModels.get(0).getT04());
            } else if (manseModels.get(Integer.parseInt(getItem(i).toString()) - 1).getDay_e().equals("午")) {
                holder.result02Text.setText(marriageModels.get(0).getT05());
            } else if (manseModels.get(Integer.parseInt(getItem(i).toString()) - 1).getDay_e().equals("未")) {
                holder.result02Text.setText(marriageModels.get(0).getT06());
            } else if (manseModels.get(Integer.parseInt(getItem(i).toString()) - 1).getDay_e().equals("申")) {
                holder.result02Text.setText(marriageModels.get(0).getT07());
            } else if (manseModels.get(Integer.parseInt(getItem(i).toString()) - 1).getDay_e().equals("酉")) {
                holder.result02Text.setText(marriageModels.get(0).getT08());
            } else if (manseModels.get(Integer.parseInt(getItem(i).toString()) - 1).getDay_e().equals("戌")) {
                holder.result02Text.setText(marriageModels.get(0).getT09());
            } else if (manseModels.get(Integer.parseInt(getItem(i).toString()) - 1).getDay_e().equals("亥")) {
                holder.result02Text.setText(marriageModels.get(0).getT10());
            }

            // A youn value of "1" adds a prefix before the lunar month and day; if umdate
            // characters 4 to 8 are 0315, the text is 03.15, with the prefix added when youn is
            // "1".
            if (manseModels.get(Integer.parseInt(getItem(i).toString()) - 1).getYoun().equals("1")) {
                holder.lunarText.setText("윤." + manseModels.get(Integer.parseInt(getItem(i).toString()) - 1).getUmdate().substring(4, 6) + "."
                        + manseModels.get(Integer.parseInt(getItem(i).toString()) - 1).getUmdate().substring(6, 8));
            } else {
                holder.lunarText.setText(manseModels.get(Integer.parseInt(getItem(i).toString()) - 1).getUmdate().substring(4, 6) + "."
                        + manseModels.get(Integer.parseInt(getItem(i).toString()) - 1).getUmdate().substring(6, 8));
            }

            // choiceDay reads column "month_" plus the month branch at the row for the day branch;
            // goodDay reads column "y" plus the year branch at the row for the stem plus branch
            // pair. Both are "" when no row matches.
            dbHelper = new ChooseDayDatabase();
            String choiceDay = dbHelper.getChoiceGoodDay("month_" + manseModels.get(Integer.parseInt(getItem(i).toString()) - 1).getMonth_e()
                    , manseModels.get(Integer.parseInt(getItem(i).toString()) - 1).getDay_e());
            String goodDay = dbHelper.getTriangle(manseModels.get(Integer.parseInt(getItem(i).toString()) - 1).getYear_e(), manseModels.get(Integer.parseInt(getItem(i).toString()) - 1).getDay_h() + manseModels.get(Integer.parseInt(getItem(i).toString()) - 1).getDay_e());


            // Only the three listed values set a color; any other value leaves the current text
            // color unchanged.
            if (goodDay.equals("생갑순")) {
                holder.result01Text.setTextColor(context.getResources().getColor(R.color.choosedaygood));
            } else if (goodDay.equals("병갑순")) {
                holder.result01Text.setTextColor(context.getResources().getColor(R.color.choosedayusually));
            } else if (goodDay.equals("사갑순")) {
                holder.result01Text.setTextColor(context.getResources().getColor(R.color.choosedaybad));
            }

            // The label is read back from the TextView set above, so its color follows the text
            // taken from marriageModels.
            if (holder.result02Text.getText().equals("귀혼") || holder.result02Text.getText().equals("유혼")) {
                holder.result02Text.setTextColor(context.getResources().getColor(R.color.choosedayusually));
            } else if (holder.result02Text.getText().equals("복덕") || holder.result02Text.getText().equals("천의")) {
                holder.result02Text.setTextColor(context.getResources().getColor(R.color.choosedaygood));
            } else if (holder.result02Text.getText().equals("화해") || holder.result02Text.getText().equals("절명")) {
                holder.result02Text.setTextColor(context.getResources().getColor(R.color.choosedaybad));
            } else if (holder.result02Text.getText().equals("절체")) {
                holder.result02Text.setTextColor(context.getResources().getColor(R.color.choosedayusually));
            } else if (holder.result02Text.getText().equals("생기")) {
                holder.result02Text.setTextColor(context.getResources().getColor(R.color.choosedaygood));
            }


            // The six values ending in 황도 are colored good and the six ending in 흑도 bad; any other
            // value keeps the current color.
            if (choiceDay.equals("금궤황도")
                    || choiceDay.equals("천덕황도")
                    || choiceDay.equals("청룡황도")
                    || choiceDay.equals("명당황도")
                    || choiceDay.equals("사명황도")
                    || choiceDay.equals("옥당황도")) {
                holder.result03Text.setTextColor(context.getResources().getColor(R.color.choosedaygood));
            } else if (choiceDay.equals("백호흑도")
                    || choiceDay.equals("천뢰흑도")
                    || choiceDay.equals("현무흑도")
                    || choiceDay.equals("구진흑도")
                    || choiceDay.equals("천형흑도")
                    || choiceDay.equals("주작흑도")) {
                holder.result03Text.setTextColor(context.getResources().getColor(R.color.choosedaybad));
            }


            // These texts are what the click listener reads back at tap time to choose the dialog
            // strings.
            holder.result01Text.setText(goodDay);
            holder.result03Text.setText(choiceDay);




            // The listener is attached again on every bind and captures this cell's holder, so a
            // tap always uses the labels from the latest bind.
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Each of the three labels picks a string resource, and the three pieces are
                    // joined with blank lines into one dialog message.
                    if (holder.result01Text.getText().toString().equals("생갑순")) {
                        triangleText = context.getResources().getString(R.string.triangle_01);
                    } else if (holder.result01Text.getText().toString().equals("병갑순")) {
                        triangleText = context.getResources().getString(R.string.triangle_02);
                    } else if (holder.result01Text.getText().toString().equals("사갑순")) {
                        triangleText = context.getResources().getString(R.string.triangle_03);
                    }

                    if (holder.result02Text.getText().equals("귀혼")) {
                        choiceText = context.getResources().getString(R.string.chooseday_08);
                    } else if (holder.result02Text.getText().equals("유혼")) {
                        choiceText = context.getResources().getString(R.string.chooseday_04);
                    } else if (holder.result02Text.getText().equals("복덕")) {
                        choiceText = context.getResources().getString(R.string.chooseday_06);
                    } else if (holder.result02Text.getText().equals("천의")) {
                        choiceText = context.getResources().getString(R.string.chooseday_02);
                    } else if (holder.result02Text.getText().equals("화해")) {
                        choiceText = context.getResources().getString(R.string.chooseday_05);
                    } else if (holder.result02Text.getText().equals("절명")) {
                        choiceText = context.getResources().getString(R.string.chooseday_07);
                    } else if (holder.result02Text.getText().equals("절체")) {
                        choiceText = context.getResources().getString(R.string.chooseday_03);
                    } else if (holder.result02Text.getText().equals("생기")) {
                        choiceText = context.getResources().getString(R.string.chooseday_01);
                    }


                    if (holder.result03Text.getText().equals("금궤황도")) {
                        goodDayText = context.getResources().getString(R.string.chooseday02_01);
                    } else if (holder.result03Text.getText().equals("천덕황도")) {
                        goodDayText = context.getResources().getString(R.string.chooseday02_02);
                    } else if (holder.result03Text.getText().equals("청룡황도")) {
                        goodDayText = context.getResources().getString(R.string.chooseday02_03);
                    } else if (holder.result03Text.getText().equals("명당황도")) {
                        goodDayText = context.getResources().getString(R.string.chooseday02_04);
                    } else if (holder.result03Text.getText().equals("사명황도")) {
                        goodDayText = context.getResources().getString(R.string.chooseday02_05);
                    } else if (holder.result03Text.getText().equals("옥당황도")) {
                        goodDayText = context.getResources().getString(R.string.chooseday02_06);
                    } else if (holder.result03Text.getText().equals("백호흑도")) {
                        goodDayText = context.getResources().getString(R.string.chooseday02_07);
                    } else if (holder.result03Text.getText().equals("천뢰흑도")) {
                        goodDayText = context.getResources().getString(R.string.chooseday02_08);
                    } else if (holder.result03Text.getText().equals("현무흑도")) {
                        goodDayText = context.getResources().getString(R.string.chooseday02_09);
                    } else if (holder.result03Text.getText().equals("구진흑도")) {
                        goodDayText = context.getResources().getString(R.string.chooseday02_10);
                    } else if (holder.result03Text.getText().equals("천형흑도")) {
                        goodDayText = context.getResources().getString(R.string.chooseday02_11);
                    } else if (holder.result03Text.getText().equals("주작흑도")) {
                        goodDayText = context.getResources().getString(R.string.chooseday02_12);
                    }

                    // The context is cast to ChooseDayActivity to get its fragment manager, so the
                    // adapter must be built with that activity as its context.
                    copyrightDialog = CalendarDialogFragment.newInstance(triangleText + "\n\n" + choiceText + "\n\n" + goodDayText, null, true);
                    copyrightDialog.show(((ChooseDayActivity) context).getSupportFragmentManager(),"copyrightDialog");

                }
            });

        }else{
            // Padding cells hide the result views; the filled-day path makes them visible again
            // when a recycled view is reused.
            holder.sonText.setVisibility(View.INVISIBLE);
            holder.result01Text.setVisibility(View.INVISIBLE);
            holder.result02Text.setVisibility(View.INVISIBLE);
            holder.result03Text.setVisibility(View.INVISIBLE);
            holder.lunarText.setVisibility(View.INVISIBLE);
        }


        // Position modulo 7 gives the column: positions 0, 7 and 14 are Sunday, and 6 and 13 are
        // Saturday because (13 + 1) % 7 == 0.
        if (i % 7 == 0) { // 일요일
            holder.dayText.setTextColor(context.getResources().getColor(R.color.sundayColor));
        } else if ((i + 1) % 7 == 0) { // 토요일
            holder.dayText.setTextColor(context.getResources().getColor(R.color.saturdayColor));
            holder.horizontalLine.setVisibility(View.GONE);
        } else
        {
            holder.dayText.setTextColor(context.getResources().getColor(android.R.color.primary_text_light));
        }


        // The day of month has no leading zero, for example "7", so today only matches dayList
        // entries written the same way.
        calendar = Calendar.getInstance();
        String selectedDay = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        currentTimeMillis = System.currentTimeMillis();
        today = new Date(currentTimeMillis);
        yearFormat = new SimpleDateFormat("yyyy", Locale.KOREA);
        monthFormat = new SimpleDateFormat("MM", Locale.KOREA);
        SimpleDateFormat dayFormat = new SimpleDateFormat("dd", Locale.KOREA);

        // tyyear is the four-digit year followed by the two-digit month, matching the form
        // yearMonth is compared in.
        String tyyear = yearFormat.format(today) + monthFormat.format(today);


        // The today background is set on today's cell and restored to the original on others, so a
        // recycled view does not keep it on another cell.
        if(yearMonth.equals(tyyear) && selectedDay.equals(getItem(i))){ // position이 같다면 오늘 날짜
            holder.container.setBackgroundResource(R.drawable.bg_manse_today);
        } else {
            holder.container.setBackground(holder.defaultBackground);
        }


        return convertView;
    }


    /**
     * Kept as the cell view's tag; holds the child views plus the background the layout gave the
     * container.
     */
    static class ViewHolder {
        RelativeLayout container;
        Drawable defaultBackground;
        TextView dayText;
        TextView lunarText;
        TextView sonText;
        TextView result01Text;
        TextView result02Text;
        TextView result03Text;
        View horizontalLine;
    }
}
