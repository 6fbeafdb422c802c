/*
 * Extends ViewPager so that its touch handling depends on the pagingDisabled flag, which starts
 * false. When the flag is true, both touch methods simply defer to the stock ViewPager.
 */
package com.brilalin.ChooseDay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.view.MotionEventCompat;
import androidx.viewpager.widget.ViewPager;

public class ChooseDayViewPager extends ViewPager {
	private boolean pagingDisabled;

	public ChooseDayViewPager(Context context) {
		super(context);
	}

	public ChooseDayViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	// Unless pagingDisabled is set, move events (action 2) are never passed on to the pager.
	public boolean onInterceptTouchEvent(MotionEvent event) {
		return pagingDisabled ? super.onInterceptTouchEvent(event) : ((MotionEventCompat.getActionMasked(event) == 2 || !super.onInterceptTouchEvent(event) || !super.onTouchEvent(event)) ? false : false);
	}

	public boolean onTouchEvent(MotionEvent event) {
		boolean ret;
		if (pagingDisabled) {
			ret = super.onTouchEvent(event);
		} else {
			// A move event returns false without calling super, so only non-move events such as
			// down and up reach ViewPager.
			ret = MotionEventCompat.getActionMasked(event) != 2 && super.onTouchEvent(event);
		}
		return ret;
	}

	public void setPagingDisabled() {
		pagingDisabled = false;
	}
}
