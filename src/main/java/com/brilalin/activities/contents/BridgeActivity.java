/*
 * Shows a selection list for the fortune content type passed in the intent: twelve zodiac animals
 * in a three-column grid, or a single tarot entry in a vertical list. Control runs onCreate, then
 * readIntent (type, title, bottom text), then showContent. When offline, showContent only shows a
 * network-check dialog and builds no list; when online it fills the title, footer and
 * RecyclerView. Tapping a zodiac cell opens ViewerActivity with the title, the type and the chosen
 * animal. Every finish reports RESULT_OK, and a tarot screen closes itself as soon as it is
 * paused.
 */
package com.brilalin.activities.contents;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.R;
import com.brilalin.activities.contents.fortune.FortuneSection;
import com.brilalin.lists.DisplayableAdapter;
import com.brilalin.adapters.listeners.OnRecyclerItemClickListener;
import com.brilalin.adapters.models.delegate.DisplayableItem;
import com.brilalin.adapters.models.delegate.bridge.ChineseZodiac;
import com.brilalin.adapters.models.delegate.bridge.TaroChoice;
import com.brilalin.database.FortuneRepository;
import com.brilalin.zodiac.ZodiacImages;
import com.brilalin.prefs.PrefStore;
import ad.visibility.AppUtil;
import com.brilalin.views.dialog.NetworkCheckDialogFragment;
import com.brilalin.views.dialog.dialogtype.DialogButton;
import com.brilalin.views.dialog.dialogtype.DialogType;
import com.brilalin.views.dialog.listeners.OnDialogDismissListener;

import java.util.ArrayList;

/**
 * 컨텐츠 종류에 따라 12지 또는 타로 선택 항목을 리사이클러뷰로 보여줌.
 */
public class BridgeActivity extends AppCompatActivity {
    /**
     * Set only in readIntent; both buildItems and the grid-or-list choice in setupRecyclerView
     * branch on it.
     */
    private FortuneSection contentType;
    private DisplayableAdapter adapter;
    private String title;
    /**
     * When this is null or empty, the footer bar is hidden.
     */
    private String bottomText;


    private NetworkCheckDialogFragment dialog;
    private OnDialogDismissListener dismissListener;

    private void showNetworkCheckDialog() {
        // The listener is handed to the dialog fragment and has to implement the Parcel methods;
        // its writeToParcel writes no fields.
        dismissListener = new OnDialogDismissListener() {
            @Override
            public void onDismiss(DialogType dialogType, DialogButton buttonType) {
                switch (dialogType) {
                    case NETWORK_CHECK:
                        if (buttonType.equals(DialogButton.CONFIRM)) {

                        }

                        break;
                }
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {

            }
        };

        dialog = NetworkCheckDialogFragment.newInstance(DialogType.NETWORK_CHECK, dismissListener);
        // "networkcheck" is the tag the fragment manager stores the dialog under.
        dialog.show(getSupportFragmentManager(), "networkcheck");
    }


    private void setupRecyclerView() {
        // buildItems runs here, so contentType must already have been read from the intent.
        adapter = new DisplayableAdapter(buildItems());

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.bridge_rv);

        // Both zodiac types share the grid and the click handler, and 12 items in 3 columns fill
        // four rows. Any other type gets a one-column list with no item click listener on the
        // adapter.
        if (contentType == FortuneSection.TODAY_ZODIAC || contentType == FortuneSection.UNSE_STORAGE_ZODIAC) {
            recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
            adapter.setOnItemClickListener(new OnRecyclerItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The cast holds because, for these two types, buildItems adds only
                    // ChineseZodiac items.
                    ChineseZodiac item = (ChineseZodiac) adapter.getItem(position);

                    // The type travels as a Serializable extra, and the cell's image resource id
                    // and name identify the animal. The result for request code 9999 reaches
                    // onActivityResult, which only calls super.
                    startActivityForResult(new Intent(getApplicationContext(), ViewerActivity.class)
                            .putExtra("title", title)
                            .putExtra("type", contentType)
                            .putExtra("zodiacResourceId", item.getImageResourceId())
                            .putExtra("zodiacName", item.getName()), 9999);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {

                }
            });
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        }

        recyclerView.setAdapter(adapter);
    }

    /**
     * 네트워크가 연결되어 있으면 제목, 하단 문구, 리사이클러뷰를 보여줌.
     */
    private void showContent() {
        // When offline, only the dialog appears; the title, close icon, footer and list are left
        // unset.
        if (!AppUtil.isOnline(getApplicationContext())) {
            showNetworkCheckDialog();
        } else {
            TextView titleTextView = (TextView) findViewById(R.id.bridge_title_tv);
            titleTextView.setText(title);

            findViewById(R.id.bridge_close_iv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            RelativeLayout footer = (RelativeLayout) findViewById(R.id.bridge_footer);
            TextView footerTextView = (TextView) findViewById(R.id.bridge_bottom_tv);

            // TextUtils.isEmpty is true for null as well, so a missing "bottom" extra also hides
            // the footer.
            if (TextUtils.isEmpty(bottomText)) {
                footer.setVisibility(View.GONE);
            } else {
                footer.setVisibility(View.VISIBLE);
                footerTextView.setText(bottomText);
            }

            setupRecyclerView();
        }
    }

    /**
     * 현재 유이형태를 인텐트로부터 알아내옴.
     */
    private void readIntent() {
        Intent intent = getIntent();

        if (intent != null) {
            // The extra is cast to FortuneSection, so a value of another Serializable type would
            // throw ClassCastException.
            contentType = (FortuneSection) intent.getSerializableExtra("type");
            title = intent.getStringExtra("title");
            bottomText = intent.getStringExtra("bottom");

            showContent();
        }
    }

    private ArrayList<DisplayableItem> buildItems() {
        ArrayList<DisplayableItem> items = new ArrayList<>();

        // Switching on a null enum throws NullPointerException, so a missing "type" extra fails
        // here. Types with no case below get an empty list.
        switch (contentType) {
            // Adds the twelve animals in order: rat, ox, tiger, rabbit, dragon, snake, horse,
            // sheep, monkey, rooster, dog, pig. Each is paired with the zodiac image at the same
            // position, 0 to 11.
            case TODAY_ZODIAC:
                items.add(new ChineseZodiac("쥐", ZodiacImages.getZodiacImageAtPosition(0)));
                items.add(new ChineseZodiac("소", ZodiacImages.getZodiacImageAtPosition(1)));
                items.add(new ChineseZodiac("호랑이", ZodiacImages.getZodiacImageAtPosition(2)));
                items.add(new ChineseZodiac("토끼", ZodiacImages.getZodiacImageAtPosition(3)));
                items.add(new ChineseZodiac("용", ZodiacImages.getZodiacImageAtPosition(4)));
                items.add(new ChineseZodiac("뱀", ZodiacImages.getZodiacImageAtPosition(5)));
                items.add(new ChineseZodiac("말", ZodiacImages.getZodiacImageAtPosition(6)));
                items.add(new ChineseZodiac("양", ZodiacImages.getZodiacImageAtPosition(7)));
                items.add(new ChineseZodiac("원숭이", ZodiacImages.getZodiacImageAtPosition(8)));
                items.add(new ChineseZodiac("닭", ZodiacImages.getZodiacImageAtPosition(9)));
                items.add(new ChineseZodiac("개", ZodiacImages.getZodiacImageAtPosition(10)));
                items.add(new ChineseZodiac("돼지", ZodiacImages.getZodiacImageAtPosition(11)));
                break;
            case TODAY_TARO:
                // The tarot type shows a single entry in the linear list.
                items.add(new TaroChoice());
                break;
            // Builds the same twelve items as TODAY_ZODIAC, so both types behave the same in the
            // grid.
            case UNSE_STORAGE_ZODIAC:
                items.add(new ChineseZodiac("쥐", ZodiacImages.getZodiacImageAtPosition(0)));
                items.add(new ChineseZodiac("소", ZodiacImages.getZodiacImageAtPosition(1)));
                items.add(new ChineseZodiac("호랑이", ZodiacImages.getZodiacImageAtPosition(2)));
                items.add(new ChineseZodiac("토끼", ZodiacImages.getZodiacImageAtPosition(3)));
                items.add(new ChineseZodiac("용", ZodiacImages.getZodiacImageAtPosition(4)));
                items.add(new ChineseZodiac("뱀", ZodiacImages.getZodiacImageAtPosition(5)));
                items.add(new ChineseZodiac("말", ZodiacImages.getZodiacImageAtPosition(6)));
                items.add(new ChineseZodiac("양", ZodiacImages.getZodiacImageAtPosition(7)));
                items.add(new ChineseZodiac("원숭이", ZodiacImages.getZodiacImageAtPosition(8)));
                items.add(new ChineseZodiac("닭", ZodiacImages.getZodiacImageAtPosition(9)));
                items.add(new ChineseZodiac("개", ZodiacImages.getZodiacImageAtPosition(10)));
                items.add(new ChineseZodiac("돼지", ZodiacImages.getZodiacImageAtPosition(11)));
                break;
        }

        return items;
    }

    @Override
    public void finish() {
        // Every way this screen closes goes through here, including the close icon and onPause, so
        // the caller always gets RESULT_OK.
        setResult(RESULT_OK);
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bridge);

        // The returned instances are not stored; both calls are made with the application context
        // before readIntent builds the screen.
        FortuneRepository.getInstance(getApplicationContext());
        PrefStore.getInstance(getApplicationContext());

        readIntent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A tarot screen does not stay in the back stack once it leaves the foreground, for
        // example after another activity opens or the user goes home.
        if (contentType == FortuneSection.TODAY_TARO) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
