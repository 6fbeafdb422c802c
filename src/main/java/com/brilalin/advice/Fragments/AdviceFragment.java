/*
 * Shows one page of a counselor list. newInstance packs a page index and a page name into
 * arguments, onCreate reads them back, and onCreateView builds a header chosen by the index before
 * loading that page's rows from AdviceDataSource by name. The fragment is its own
 * OnItemClickListener for the adapter, and a tap on a row's call button opens a payment dialog
 * that is created once and reused. getData exposes the loaded list to callers.
 */
package com.brilalin.advice.Fragments;

import android.os.Bundle;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brilalin.R;
import com.brilalin.advice.Models.AdviceModel;
import com.brilalin.adapter.AdviceListAdapter;
import com.brilalin.common.database.AdviceDataSource;
import com.brilalin.listener.OnItemClickListener;
import com.brilalin.views.dialog.dialogtype.DialogButton;
import com.brilalin.views.dialog.dialogtype.DialogType;
import com.brilalin.views.dialog.listeners.DialogButtonClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdviceFragment extends Fragment implements Serializable, OnItemClickListener {

    /**
     * Chooses the header image and text in initHeader; the switch handles the values 0 to 5.
     */
    private int                                 pageIndex;
    /**
     * Passed to getAdviceDb as the key that selects this page's rows.
     */
    private String                              pageName;

    // JAVA 클래스
    private ArrayList<AdviceModel>              adviceList;
    private AdviceDataSource                    adviceDataSource;
    private AdviceListAdapter                   adapter;
    /**
     * Created on the first call-button tap and shown again on later taps.
     */
    private CallPaymentDialog paymentDialog;


    // ListView
    private ListView                            listView;

    /**
     * Needs listView to be assigned already, so it runs at the end of initHeader. Each row is
     * copied field by field into a new AdviceModel, so the list holds its own objects; an empty
     * result leaves a list that shows only the header.
     */
    private void loadAdvice() {

        adviceList        = new ArrayList<AdviceModel>();
        adviceDataSource  = new AdviceDataSource();

        //데이터베이스 테이블 읽기
        List<AdviceModel> model = adviceDataSource.getAdviceDb(pageName);
        for(int i = 0; i < model.size(); i++) {
            adviceList.add(new AdviceModel(model.get(i).getCalldirectno(),model.get(i).getAdvicecategory(),model.get(i).getName(),model.get(i).getCallno()
                                              ,model.get(i).getCategort01(),model.get(i).getCategort02(),model.get(i).getCategort03()
                                              ,model.get(i).getCategort04(),model.get(i).getCategort05(),model.get(i).getMainword()
                                              ,model.get(i).getWord(),model.get(i).getCareer(),model.get(i).getAdviceimg()
                                               ));
        }

        // Passing this routes row clicks back to onItemClick.
        adapter = new AdviceListAdapter(getContext(), adviceList, this);
        listView.setAdapter(adapter);
    }

    private void initHeader(View v) {

        // Inflated without a parent because addHeaderView attaches it to the list.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.advice_list_header, null);

        ImageView image01 = (ImageView) view.findViewById(R.id.advice_header_img);
        TextView  text01  = (TextView) view.findViewById(R.id.advice_header_text01);
        TextView  text02  = (TextView) view.findViewById(R.id.advice_header_text02);


        // Each case sets the image and both text lines for one category; any other index leaves
        // the header layout's own defaults.
        switch(pageIndex) {
            case 0:
                image01.setImageResource(R.drawable.img_advice_03);
                text01.setText("타로상담 060-555-0100");
                text02.setText("추천 타로 선생님과 바로상담은 3번");
                break;

            case 1:
                image01.setImageResource(R.drawable.img_advice_01);
                text01.setText("역학상담 060-555-0100");
                text02.setText("추천 역학 선생님과 바로상담은 1번");
                break;

            case  2:
                image01.setImageResource(R.drawable.img_advice_02);
                text01.setText("신점상담 060-555-0100");
                text02.setText("추천 신점 선생님과 바로상담은 2번");
                break;

            case  3:
                image01.setImageResource(R.drawable.img_advice_05);
                text01.setText("꿈해몽상담 060-555-0100");
                text02.setText("추천 꿈해몽 선생님과 바로상담은 5번");
                break;

            case  4:
                image01.setImageResource(R.drawable.img_advice_06);
                text01.setText("택일상담 060-555-0100");
                text02.setText("추천 택일 선생님과 바로상담은 6번");
                break;

            case  5:
                image01.setImageResource(R.drawable.img_advice_07);
                text01.setText("작명/개명상담 060-555-0100");
                text02.setText("추천 작명/개명 선생님과 바로상담은 7번");
                break;

        }

        listView = (ListView) v.findViewById(R.id.advice_listview);
        // The header is added before loadAdvice calls setAdapter, the order that older ListView
        // versions require.
        listView.addHeaderView(view);

        loadAdvice();
    }

    /**
     * Use this instead of the constructor, because onCreate reads getArguments() without a null
     * check.
     */
    public static AdviceFragment newInstance(int pageNum, String pageName) {

        AdviceFragment pageFragment = new AdviceFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("mFragmentPage", pageNum);
        arguments.putString("mFragmentPageName", pageName);
        pageFragment.setArguments(arguments);

        return pageFragment;
    }


    /**
     * Null until onCreateView has run loadAdvice, and replaced by a new list each time the view is
     * created again.
     */
    public ArrayList<AdviceModel> getData() { return adviceList; }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // A missing index defaults to 0; a missing name leaves pageName null.
        pageIndex = getArguments().getInt("mFragmentPage", 0);
        pageName = getArguments().getString("mFragmentPageName");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // UI
        View view = inflater.inflate(R.layout.fragment_advice, container, false);

        initHeader(view);

        return view;
    }

    @Override
    public void onItemClick(View v, int position) { // 전화연결 클릭

        // Only the call button reacts, so clicks from any other view in a row are ignored.
        if(v.getId() == R.id.item_teacher_btn_call) {

            if (paymentDialog == null) {
                paymentDialog = CallPaymentDialog.newInstance(DialogType.ADVICE_VIEW_PAYMENT, new DialogButtonClickListener() {
                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                    }

                    @Override
                    public void onDialogButtonClicked(DialogButton clickedButton) {
                    }
                });
            }

            // Shown through the activity's fragment manager rather than this fragment's child
            // manager.
            paymentDialog.show(getActivity().getSupportFragmentManager(), "PaymentDialog");
        }
    }

}
