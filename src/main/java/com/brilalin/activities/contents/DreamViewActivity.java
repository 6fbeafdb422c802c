/*
 * Runs a title search for the "search" extra and lists matches in an expandable list. Each cursor
 * row becomes one group, titled from column 2, with a child text from column 4 of the same row.
 * Only one group can be open at a time. In onCreate, emptyText and the close icon are bound before
 * initListView, because its search step writes to emptyText and listView. The cursor stays open
 * while the activity lives and is closed in onDestroy, and any activity result closes this screen.
 */
package com.brilalin.activities.contents;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brilalin.R;
import com.brilalin.lists.DreamListAdapter;
import com.brilalin.ads.AdsHelper;
import com.brilalin.saju.TitleSearchDao;
import com.brilalin.prefs.PrefStore;

import java.util.ArrayList;

/**
 * 꿈풀이 검색 결과를 보여주는 액티비티.
 */
public class DreamViewActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Replaced in onCreate by the intent extra, so it becomes null if the extra is missing.
     */
    private String searchQuery = "";
    private PrefStore adConfig;
    private ExpandableListView listView;
    private TextView emptyText;
    private TitleSearchDao database;
    private Cursor cursor;
    private DreamListAdapter adapter;
    private ImageView closeButton;

    private void initListView() {
        listView = (ExpandableListView) findViewById(R.id.expandablelistview);
        // search must come after listView is bound, because loadTitles sets a listener on it. It
        // also creates the adapter set on the next line.
        search();

        listView.setAdapter(adapter);
    }

    /**
     * Aplus 배너광고 보여줌.
     */
    private void showBannerAd() {
        AdsHelper.AplusbannerAd(DreamViewActivity.this, adConfig.getAdExposurePercent());
    }

    /**
     * Aplus 인터테셜광고 보여줌.
     */
    private void showInterstitialAd() {
        AdsHelper.AplusInterstitialAd(DreamViewActivity.this, adConfig.getAdExposurePercent());
    }

    private ArrayList<String> loadSubtitles() {
        ArrayList<String> items = new ArrayList<>();

        if (cursor != null) {
            // Rewinds to before the first row because loadTitles has already moved the cursor past
            // the last row. Both lists then hold one entry per row, in the same order.
            cursor.moveToPosition(-1);

            while (cursor.moveToNext()) {
                items.add(cursor.getString(4));
            }
        }

        return items;
    }

    private void search() {
        // loadTitles must run before loadSubtitles, because it reads from the cursor's starting
        // position while loadSubtitles rewinds.
        cursor = database.search(searchQuery);
        ArrayList<String> groups = loadTitles();
        ArrayList<String> children = loadSubtitles();

        adapter = new DreamListAdapter(groups, children, getApplicationContext());
    }

    private ArrayList<String> loadTitles() {
        ArrayList<String> items = new ArrayList<>();

        if (cursor != null) {
            while (cursor.moveToNext()) {
                items.add(cursor.getString(2));
            }
        }

        // When no rows match, the message shows the query between quotes; a query of abc shows "'
        // abc ' 검색 결과가 없습니다.".
        if (items.size() == 0) {
            emptyText.setVisibility(View.VISIBLE);
            emptyText.setText("' " + searchQuery + " ' 검색 결과가 없습니다.");
            emptyText.invalidate();
        }

        // On expand, every other group is collapsed: with group 0 open, expanding group 2
        // collapses 0. The listener reads adapter when a group expands, by which time search has
        // assigned it.
        listView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                int len = adapter.getGroupCount();
                for (int i = 0; i < len; i++) {
                    if (i != groupPosition) {
                        listView.collapseGroup(i);
                    }
                }
            }
        });

        return items;
    }

    @Override
    public void finish() {
        setResult(RESULT_OK);
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // DreamViewActivity starts no activity itself, so only results from elsewhere arrive here;
        // RESULT_OK adds the second ad pair.
        if (resultCode == RESULT_OK) {
            AdsHelper.FenneraInterstitialAd(DreamViewActivity.this, adConfig.getAdExposurePercent());
            AdsHelper.MobonbannerAd(DreamViewActivity.this, adConfig.getAdExposurePercent());
        }
        // The screen closes for every result code, not only RESULT_OK.
        finish();
    }

    @Override
    public void onClick(View v) {

        // The only click listener here is the close icon.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dream_view);

        database = new TitleSearchDao();

        adConfig = PrefStore.getInstance(getApplicationContext());

        searchQuery = getIntent().getStringExtra("search");

        closeButton = (ImageView) findViewById(R.id.viewer_close_iv);
        closeButton.setOnClickListener(this);

        emptyText = (TextView) findViewById(R.id.null_tv);

        initListView();
        showBannerAd();
        showInterstitialAd();
    }

    @Override
    protected void onDestroy() {
        // The search cursor is closed only here, since the adapter's lists were copied from it
        // when the screen was created.
        if (cursor != null) {
            cursor.close();
        }

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        AdsHelper.AdplusInterstitialDestroy(DreamViewActivity.this);
        // Pausing removes the ads requested in onCreate.
        AdsHelper.AdplusDestoryBanner(DreamViewActivity.this);
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
