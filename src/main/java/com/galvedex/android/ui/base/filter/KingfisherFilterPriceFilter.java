/*
 * Price filter variant that inflates its own layout binding in place of the base one. It wires the
 * shared seek bar, price texts and bubble fields, then calls commonInit. It never reads the
 * attribute set, so the label stays null, and the layout callback skips the code that would use
 * the base binding. After XML inflation it fills in the price texts once without notifying any
 * listener.
 */
package com.galvedex.android.ui.base.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.galvedex.android.ui.base.databinding.KingfisherFilterPriceLayoutBinding;

/**
 * Kingfisher Filter Price filter.
 */
public class KingfisherFilterPriceFilter extends PriceFilter {

    private KingfisherFilterPriceLayoutBinding mLayoutBinding;

    public KingfisherFilterPriceFilter(Context context) {
        super(context);
    }

    public KingfisherFilterPriceFilter(Context context, @androidx.annotation.Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public KingfisherFilterPriceFilter(Context context, @androidx.annotation.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(AttributeSet attrs) {
        // This runs from the superclass constructor, before this class's field initialisers.
        // mLayoutBinding must therefore keep no initialiser, or the value set here would be
        // overwritten once super() returns.
        mLayoutBinding = KingfisherFilterPriceLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);

        mRangeSeekBar = mLayoutBinding.rangeSeekbar;
        mForSalePriceView = mLayoutBinding.salePrice;
        mForRentPriceView = mLayoutBinding.rentPrice;
        mFloatingBubble = mLayoutBinding.floatingBubble;
        mFloatingBubbleSpacer = mLayoutBinding.floatingBubbleSpacer;

        commonInit();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setFloatingPrice(false);
    }
}
