/*
 * Supplies six AdviceFragment pages for a pager, one per advice category. Each position 0 to 5
 * maps to a category index equal to the position plus a fixed Korean tab title, so getCount and
 * the switch in getItem must change together.
 */
package com.brilalin.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brilalin.advice.Fragments.AdviceFragment;

public class AdvicePagerAdapter extends FragmentPagerAdapter {

    public AdvicePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        // 전체 탭 개수
        return 6;
    }

    @Override
    public Fragment getItem(int position) {
        // 분야에 따른 프래그먼트 반환
        switch (position) {
            case 0:
                return AdviceFragment.newInstance(0, "타로상담");
            case 1:
                return AdviceFragment.newInstance(1, "역학상담");
            case 2:
                return AdviceFragment.newInstance(2, "신점상담");
            case 3:
                return AdviceFragment.newInstance(3, "꿈해몽");
            case 4:
                return AdviceFragment.newInstance(4, "택일상담");
            case 5:
                return AdviceFragment.newInstance(5, "작명/개명");
            // The pager asks only for positions below getCount, so this branch is reached only if
            // the count and the switch fall out of step.
            default:
                return null;
        }
    }
}
