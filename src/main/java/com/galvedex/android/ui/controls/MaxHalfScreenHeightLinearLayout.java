/*
 * Caps its own height by rewriting the height spec before LinearLayout measures its children; an
 * unbounded or too-large spec becomes AT_MOST half the display height.
 */
package com.galvedex.android.ui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A linear layout that grows with its content up to half of the screen's height.
 */
public class MaxHalfScreenHeightLinearLayout extends LinearLayout {

    public MaxHalfScreenHeightLinearLayout(Context context) {
        this(context, null);
    }

    public MaxHalfScreenHeightLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHalfScreenHeightLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxHeight = getResources().getDisplayMetrics().heightPixels / 2;
        int size = MeasureSpec.getSize(heightMeasureSpec);
        // On a 1920 px tall display the cap is 960: EXACTLY 1200 becomes AT_MOST 960, while
        // EXACTLY 600 is kept as it is.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED || size > maxHeight) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
