/*
 * Renders a mixed list of DisplayableItem entries by registering many adapter delegates with one
 * AdapterDelegatesManager. The RecyclerView callbacks for view type, holder creation and binding
 * are all passed to the manager, which finds the delegate that accepts the item at each position.
 * The item list is held by reference, so a caller that changes it must notify this adapter.
 * onChangeTextSizeEvent is the one explicit refresh hook.
 */
package com.brilalin.lists;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.adapters.models.delegate.DisplayableItem;
import com.brilalin.adapters.fortune.BiorhythmsAdapter;
import com.brilalin.adapters.fortune.StorageZodiacTableAdapter;
import com.brilalin.adapters.fortune.TaroResultAdapter;
import com.brilalin.adapters.fortune.TotalFortuneAdapter;
import com.brilalin.lists.delegates.fortune.DaeunDelegate;
import com.brilalin.lists.delegates.fortune.DaeunForwardDelegate;
import com.brilalin.lists.delegates.fortune.GunghapDelegate;
import com.brilalin.lists.delegates.fortune.GunghapForwardDelegate;
import com.brilalin.lists.delegates.fortune.FortuneHeaderDelegate;
import com.brilalin.lists.delegates.fortune.LuckyDayDelegate;
import com.brilalin.lists.delegates.fortune.LuckyDayForwardDelegate;
import com.brilalin.lists.delegates.fortune.GoodBadDelegate;
import com.brilalin.adapters.fortune.JijangganForwardDelegate;
import com.brilalin.adapters.fortune.JijiDelegate;
import com.brilalin.adapters.fortune.JijiForwardDelegate;
import com.brilalin.adapters.fortune.LifeFlowDelegate;
import com.brilalin.adapters.fortune.LottoNumberDelegate;
import com.brilalin.adapters.fortune.LottoResultDelegate;
import com.brilalin.adapters.fortune.MemoDelegate;
import com.brilalin.adapters.fortune.OhangGraphDelegate;
import com.brilalin.adapters.fortune.SajuAnalysisDelegate;
import com.brilalin.adapters.fortune.SajuHeaderDelegate;
import com.brilalin.adapters.fortune.SajuHeaderForwardDelegate;
import com.brilalin.adapters.fortune.SamjaeDelegate;
import com.brilalin.adapters.fortune.SectionDelegate;
import com.brilalin.adapters.fortune.SinsalDelegate;
import com.brilalin.adapters.fortune.SinsalForwardDelegate;
import com.brilalin.adapters.fortune.StorageBaesokDelegate;
import com.brilalin.adapters.fortune.StorageGanjiDelegate;
import com.brilalin.adapters.fortune.StorageOhangDelegate;
import com.brilalin.adapters.fortune.StorageZodiacDelegate;
import com.brilalin.adapters.fortune.CheonganAdapter;
import com.brilalin.adapters.fortune.CheonganForwardAdapter;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import java.io.Serializable;
import java.util.ArrayList;

public class ViewerAdapter extends RecyclerView.Adapter implements Serializable {

    private ArrayList<DisplayableItem> items;
    /**
     * Holds every delegate this adapter can render, so an item kind with no matching delegate here
     * can't be shown.
     */
    private AdapterDelegatesManager<ArrayList<DisplayableItem>> delegates;

    public ViewerAdapter(ArrayList<DisplayableItem> items) {
        this.items = items;
        delegates = new AdapterDelegatesManager<>();
        // Without explicit view types, the manager numbers delegates in the order they are added
        // and asks them in that order, so the first one that accepts an item renders it. Moving or
        // inserting an entry can change the type numbers and which delegate wins for items that
        // more than one delegate accepts.
        delegates.addDelegate(new BiorhythmsAdapter()) // 바이오리듬
                .addDelegate(new SectionDelegate())
                .addDelegate(new StorageGanjiDelegate()) // 남녀사주 팔자
                .addDelegate(new StorageOhangDelegate()) // 남녀사주 오행
                .addDelegate(new StorageBaesokDelegate()) // 남녀사주 배속풀이
                .addDelegate(new StorageZodiacDelegate()) // 남녀사주 12지신 세로
                .addDelegate(new TotalFortuneAdapter()) // 총운
                .addDelegate(new StorageZodiacTableAdapter()) // 12지신 테이블
                .addDelegate(new FortuneHeaderDelegate()) // 타이틀
                .addDelegate(new LottoNumberDelegate()) // 행운번호
                .addDelegate(new LottoResultDelegate()) // 로또 번호
                .addDelegate(new TaroResultAdapter()) // 타로 점괘결과
                .addDelegate(new SajuHeaderDelegate()) // 사주팔자 타이틀
                .addDelegate(new CheonganAdapter()) // 천간
                .addDelegate(new JijiDelegate()) // 지지
                .addDelegate(new OhangGraphDelegate()) // 오행분석
                .addDelegate(new GoodBadDelegate()) // 좋은해나쁜해
                .addDelegate(new LuckyDayDelegate()) // 길일
                .addDelegate(new SinsalDelegate()) // 신살
                .addDelegate(new SajuAnalysisDelegate()) // 사주분석
                .addDelegate(new DaeunForwardDelegate()) // 대운
                .addDelegate(new SamjaeDelegate()) // 삼재
                .addDelegate(new SinsalForwardDelegate()) // 신살풀이
                .addDelegate(new GunghapDelegate())
                .addDelegate(new SajuHeaderForwardDelegate()) // 사주풀이
                .addDelegate(new CheonganForwardAdapter())
                .addDelegate(new JijiForwardDelegate())
                .addDelegate(new JijangganForwardDelegate())
                .addDelegate(new LuckyDayForwardDelegate())
                .addDelegate(new MemoDelegate())
                .addDelegate(new GunghapForwardDelegate()) // 궁합풀이
                .addDelegate(new DaeunDelegate())
                .addDelegate(new LifeFlowDelegate());
    }

    @Override
    public int getItemCount() {
        // Counts the shared list directly, so its size has to agree with what was last reported
        // through the notify calls.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type number returned here is the one the manager later receives in
        // onCreateViewHolder, where it uses it to pick the same delegate.
        return delegates.getItemViewType(items, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The manager finds the delegate by the holder's view type, then hands it the whole list
        // and the position.
        delegates.onBindViewHolder(items, position, holder);
    }

    public void onChangeTextSizeEvent() {
        // Rebinds every row through its delegate without changing the list. The adapter stores no
        // text size itself, so rows show a new size only if their delegate reads it while binding.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegates.onCreateViewHolder(parent, viewType);
    }

}
