/*
 * Shows six consultation categories as tabs kept in step with a swipeable pager, plus a back
 * button and an information button that opens a dialog. onCreate inflates the layout, creates the
 * title list, wires both buttons and calls readIntent, which builds the tabs and pager only when
 * an Intent is present. Tab taps move the pager through onTabSelected, swipes select the matching
 * tab through onPageSelected, and the selection callbacks recolour the tab's custom text view.
 */
package com.brilalin.advice.Activitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.brilalin.R;
import com.brilalin.activities.contents.fortune.FortuneSection;
import com.brilalin.adapter.AdvicePagerAdapter;
import com.brilalin.advice.Fragments.InformationDialog;
import com.brilalin.views.dialog.dialogtype.DialogButton;
import com.brilalin.views.dialog.dialogtype.DialogType;
import com.brilalin.views.dialog.listeners.DialogButtonClickListener;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class AdviceActivity extends FragmentActivity implements TabLayout.OnTabSelectedListener, ViewPager.OnPageChangeListener, View.OnClickListener {

    /**
     * Index i supplies the title for tab i, both as tab text and in createTabView.
     */
    private ArrayList<String> tabTitles;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    /**
     * Created on the first information click and reused afterwards.
     */
    private InformationDialog advicePaymentDialog;

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Selecting the tab triggers onTabSelected, which restyles it and sets the pager to the
        // page it already shows.
        tabLayout.getTabAt(position).select();
    }

    public void onPageScrollStateChanged(int state) {

    }

    /**
     * The title is read by position, so tabTitles must already hold at least position + 1 entries.
     */
    private View createTabView(int position) {

        View rootView = LayoutInflater.from(this).inflate(R.layout.tab_item, null);
        TextView text = (TextView) rootView.findViewById(R.id.tab_item_textview);
        text.setText(tabTitles.get(position));

        return rootView;
    }

    private void setupTabs() {

        tabTitles.add("타로상담");
        tabTitles.add("역학상담");
        tabTitles.add("신점상담");
        tabTitles.add("꿈해몽");
        tabTitles.add("택일상담");
        tabTitles.add("작명/개명");

        tabLayout = findViewById(R.id.advice_tablayout);
        tabLayout.addTab(tabLayout.newTab().setText(tabTitles.get(0)));
        tabLayout.addTab(tabLayout.newTab().setText(tabTitles.get(1)));
        tabLayout.addTab(tabLayout.newTab().setText(tabTitles.get(2)));
        tabLayout.addTab(tabLayout.newTab().setText(tabTitles.get(3)));
        tabLayout.addTab(tabLayout.newTab().setText(tabTitles.get(4)));
        tabLayout.addTab(tabLayout.newTab().setText(tabTitles.get(5)));

        // Registered only after all six tabs exist: the first addTab auto-selects tab 0, and
        // listening earlier would call onTabSelected while viewPager and the custom views are
        // still null.
        tabLayout.addOnTabSelectedListener(this);
        tabLayout.setSmoothScrollingEnabled(true);

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);

            if (tab != null) {
                tab.setCustomView(createTabView(i));
            }
        }

        // That initial selection happened before the listener existed, so tab 0 is styled by hand
        // once its custom view is set.
        updateTabStyle(tabLayout.getTabAt(tabLayout.getSelectedTabPosition()),  true);
    }

    /**
     * setupTabs must run first because setupViewPager calls into tabLayout.
     */
    private void init() {

        setupTabs();
        setupViewPager();
    }

    private void setupViewPager() {

        viewPager = findViewById(R.id.advice_viewpager);
        tabLayout.addOnTabSelectedListener(this);
        viewPager.addOnPageChangeListener(this);

        AdvicePagerAdapter advicePagerAdapter = new AdvicePagerAdapter(getSupportFragmentManager());

        viewPager.setCurrentItem(0);
        viewPager.setAdapter(advicePagerAdapter);
    }

    private void readIntent() {

        Intent intent = getIntent();
        if (intent != null) {

            FortuneSection type = (FortuneSection) intent.getSerializableExtra("type");
            String title = intent.getStringExtra("title");

            init();
        }
    }

    @Override
    public void finish() {
        // Sets RESULT_OK before finishing so the launching activity sees success whenever the
        // screen closes through finish, including the back arrow.
        setResult(RESULT_OK);
        super.finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition());

        updateTabStyle(tab, true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        updateTabStyle(tab, false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Must only be called for tabs that already have their custom view from setupTabs; selected
     * text turns black, unselected grey.
     */
    private void updateTabStyle(TabLayout.Tab tab, boolean selected) {

        if (selected) {
            TextView tabSelect = (TextView)tab.getCustomView().findViewById(R.id.tab_item_textview);
            tabSelect.setTextColor(Color.parseColor("#000000"));
            tabSelect.setText(tab.getText());

        } else {
            TextView tabUnSelect = (TextView)tab.getCustomView().findViewById(R.id.tab_item_textview);
            tabUnSelect.setTextColor(Color.parseColor("#999999"));
            tabUnSelect.setText(tab.getText());

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_advice);

        tabTitles = new ArrayList<>();

        ((ImageView) findViewById(R.id.advice_back)).setOnClickListener(this);
        ((ImageView) findViewById(R.id.advice_information)).setOnClickListener(this);

        readIntent();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.advice_back:
                finish();
                break;
            case R.id.advice_information:
                // The listener's Parcelable methods and button callback are empty, so the dialog's
                // buttons trigger nothing here.
                if (advicePaymentDialog == null)
                    advicePaymentDialog = InformationDialog.newInstance(DialogType.ADVICE_PAYMENT, new DialogButtonClickListener() {
                        @Override
                        public int describeContents() {
                            return 0;
                        }

                        @Override
                        public void writeToParcel(Parcel dest, int flags) {
                        }

                        @Override
                        public void onDialogButtonClicked(DialogButton button) {

                        }
                    });

                advicePaymentDialog.show(getSupportFragmentManager(), "PaymentDialog");
                break;
        }
    }

}
