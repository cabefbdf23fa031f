// Stand-in for the maker's framework class HBNoScrollViewPager: a ViewPager that ignores swipes (pages change only from code).
package com.simplelife.cnframework.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import androidx.viewpager.widget.ViewPager;

public class HBNoScrollViewPager extends ViewPager {
    public HBNoScrollViewPager(Context context) { super(context); }
    public HBNoScrollViewPager(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) { return false; }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) { return false; }
}
