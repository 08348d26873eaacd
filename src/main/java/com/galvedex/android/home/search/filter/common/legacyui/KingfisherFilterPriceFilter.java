/*
 * Price filter view that swaps in the kingfisher price layout. init inflates the binding into this
 * view, points the inherited PriceFilter view fields at the binding's views, and restyles the
 * bubble background and the seek bar's progress line. Only then does it call commonInit, so shared
 * setup sees the new views. After inflation finishes, the floating price is switched off.
 */
package com.galvedex.android.home.search.filter.common.legacyui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.home.search.filter.common.R;
import com.galvedex.android.home.search.filter.common.databinding.KingfisherFilterPriceLayoutBinding;

/**
 * A UI Filter based on the PriceFilter
 */
public class KingfisherFilterPriceFilter extends PriceFilter {

    private KingfisherFilterPriceLayoutBinding mLayoutBinding;

    public KingfisherFilterPriceFilter(Context context) {
        super(context);
        ReaperInternal.logMethodEntry(-6252757749612842596L);
    }

    public KingfisherFilterPriceFilter(Context context, AttributeSet attrs) {
        super(context, attrs);
        ReaperInternal.logMethodEntry(-6252757749612842596L);
    }

    public KingfisherFilterPriceFilter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ReaperInternal.logMethodEntry(-6252757749612842596L);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void init(AttributeSet attrs) {
        // attachToRoot is true, so the inflated views become children of this filter rather than a
        // detached tree.
        mLayoutBinding = KingfisherFilterPriceLayoutBinding.inflate(android.view.LayoutInflater.from(getContext()), this, true);

        // Set the binding's views to our own
        mRangeSeekBar = mLayoutBinding.rangeSeekbar;
        mForSalePriceView = mLayoutBinding.salePrice;
        mForRentPriceView = mLayoutBinding.rentPrice;
        mMonthlyMortgagePriceView = mLayoutBinding.monthlyPrice;
        mFloatingBubble = mLayoutBinding.floatingBubble;
        mFloatingBubbleSpacer = mLayoutBinding.floatingBubbleSpacer;

        // Replace the tinted background of the price tag indicator
        mFloatingBubble.setBackgroundResource(R.drawable.tint_setter_ic_price_bubble_constellation);

        // Replace the progress line drawable
        mRangeSeekBar.setProgressDrawable(getContext().getDrawable(R.drawable.price_filter_range_bg_constellation));

        // Runs last, so it works on the views and drawables set above.
        commonInit();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after the parent's handling, so false is the floating-price setting in force once
        // inflation ends.
        setFloatingPrice(false);

    }
}
