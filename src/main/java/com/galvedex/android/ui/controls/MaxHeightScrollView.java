/*
 * Reads android:maxHeight once when built and uses it only in onMeasure, by tightening the height
 * spec passed to ScrollView; setMaxHeight changes the cap later and requests a layout so it
 * applies.
 */
package com.galvedex.android.ui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A scroll view that grows with its content up to a maximum height (android:maxHeight, in pixels;
 * none when unset) and scrolls beyond it.
 */
public class MaxHeightScrollView extends ScrollView {

    /**
     * -1 means no cap; onMeasure tests for >= 0, so 0 is a real cap of zero height.
     */
    private int mMaxHeight = -1;

    public MaxHeightScrollView(Context context) {
        this(context, null);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            android.content.res.TypedArray a =
                    context.obtainStyledAttributes(attrs, new int[] { android.R.attr.maxHeight });
            mMaxHeight = a.getDimensionPixelSize(0, -1);
            a.recycle();
        }
    }

    /** The maximum height in pixels, or -1 for none. */
    public int getMaxHeight() {
        return mMaxHeight;
    }

    public void setMaxHeight(int maxHeight) {
        mMaxHeight = maxHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // An EXACTLY spec is left as it is, so a fixed height beats the cap.
        if (mMaxHeight >= 0 && heightMode != MeasureSpec.EXACTLY) {
            // With AT_MOST 500 and a cap of 300 the limit is 300; with UNSPECIFIED it is the cap
            // itself.
            int limit = heightMode == MeasureSpec.AT_MOST
                    ? Math.min(MeasureSpec.getSize(heightMeasureSpec), mMaxHeight) : mMaxHeight;
            // AT_MOST lets content shorter than the limit keep its own height.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
