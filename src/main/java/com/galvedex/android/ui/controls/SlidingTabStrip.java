/*
 * Draws the row of tabs with a colored indicator bar along the bottom under the selected tab, plus
 * a full-width bottom border. SlidingTabLayout adds the tab views and calls onViewPagerPageChanged
 * with a position and a fraction; onDraw then places the indicator between that tab and the next
 * in proportion to the fraction. The indicator color lives in a small colorizer object that
 * setSelectedIndicatorColor updates and onDraw reads.
 */
package com.galvedex.android.ui.controls;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.galvedex.android.util.DisplayUtilities;

/**
 * Tab strip that handles the sliding indicator when changing tabs
 *
 */
public class SlidingTabStrip extends LinearLayout {

    private final int mBottomBorderThickness;
    private final Paint mBottomBorderPaint;

    private final int mSelectedIndicatorThickness;
    private final Paint mSelectedIndicatorPaint;
    private final int mDefaultBottomBorderColor;
    private final SimpleTabColorizer mDefaultTabColorizer;

    /**
     * Index of the tab the indicator starts from; onDraw reads the child at this index whenever
     * there are children, so it has to stay within the child count.
     */
    private int mSelectedPosition;
    /**
     * Fraction of the way toward the next tab, as reported by the pager; zero means the indicator
     * sits wholly under mSelectedPosition.
     */
    private float mSelectionOffset;

    public SlidingTabStrip(Context context) {
        this(context, null);
    }

    public SlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A LinearLayout without a background skips onDraw by default; clearing this flag lets the
        // indicator be drawn.
        setWillNotDraw(false);

        final TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorForeground, typedValue, true);
        final int themeForegroundColor = typedValue.data;

        // The border color is the theme's foreground color with only its alpha replaced.
        mDefaultBottomBorderColor = setColorAlpha(themeForegroundColor, (byte) 0x26);

        mDefaultTabColorizer = new SimpleTabColorizer();
        mDefaultTabColorizer.setIndicatorColor(0xFF006AFF);

        mBottomBorderThickness = DisplayUtilities.dipsToPixels(context, 0);

        mBottomBorderPaint = new Paint();
        mBottomBorderPaint.setColor(mDefaultBottomBorderColor);

        mSelectedIndicatorThickness = (int) getResources().getDimension(R.dimen.sliding_tab_select_indicator_thickness);
        mSelectedIndicatorPaint = new Paint();
    }

    public void setSelectedIndicatorColor(int color) {
        mDefaultTabColorizer.setIndicatorColor(color);
        invalidate();
    }

    public void onViewPagerPageChanged(int position, float positionOffset) {
        mSelectedPosition = position;
        mSelectionOffset = positionOffset;
        // Schedules a redraw so the indicator follows every scroll step.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final int height = getHeight();
        final int childCount = getChildCount();
        // Fills the background first, so the indicator and border drawn next sit on top of it.
        canvas.drawColor(Color.WHITE);

        if (childCount > 0) {
            final View selectedTitle = getChildAt(mSelectedPosition);
            int left = selectedTitle.getLeft();
            int right = selectedTitle.getRight();
            final int color = mDefaultTabColorizer.getIndicatorColor();

            if (mSelectionOffset > 0f && mSelectedPosition < (getChildCount() - 1)) {
                final View nextTitle = getChildAt(mSelectedPosition + 1);
                // Blends edges linearly: current tab 0 to 100, next tab 100 to 250, offset 0.25
                // gives left 25 and right 137.
                left = (int) (mSelectionOffset * nextTitle.getLeft() + (1.0f - mSelectionOffset) * left);
                right = (int) (mSelectionOffset * nextTitle.getRight() + (1.0f - mSelectionOffset) * right);
            }

            mSelectedIndicatorPaint.setColor(color);

            // The bar rises mSelectedIndicatorThickness pixels from the bottom edge.
            canvas.drawRect(left, height - mSelectedIndicatorThickness, right, height, mSelectedIndicatorPaint);
        }

        // Draw the bottom border
        canvas.drawRect(0, height - mBottomBorderThickness, getWidth(), height, mBottomBorderPaint);
    }

    private static int setColorAlpha(int color, byte alpha) {
        // Keeps the red, green and blue channels and puts in the given alpha.
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    private static class SimpleTabColorizer {
        private int mIndicatorColor;

        public final int getIndicatorColor() {
            return mIndicatorColor;
        }

        public void setIndicatorColor(int color) {
            mIndicatorColor = color;
        }
    }
}
