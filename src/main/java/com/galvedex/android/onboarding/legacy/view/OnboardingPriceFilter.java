/*
 * A PriceFilter view that keeps the parent's behaviour but builds its view tree from the
 * onboarding layout. The constructors only delegate to PriceFilter. The init override inflates the
 * layout, points the inherited seek bar, price views and floating bubble fields at the inflated
 * children, then runs commonInit. onFinishInflate turns the floating price off for this view.
 */
package com.galvedex.android.onboarding.legacy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.home.search.filter.common.legacyui.PriceFilter;
import com.galvedex.android.onboarding.legacy.databinding.OnboardingPriceFilterBinding;

public class OnboardingPriceFilter extends PriceFilter {

    private OnboardingPriceFilterBinding mLayoutBinding;

    public OnboardingPriceFilter(Context context) {
        super(context);
ReaperInternal.logMethodEntry(3278188912244254447L);    }

    public OnboardingPriceFilter(Context context, AttributeSet attrs) {
        super(context, attrs);
ReaperInternal.logMethodEntry(3278188912244254447L);    }

    public OnboardingPriceFilter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
ReaperInternal.logMethodEntry(3278188912244254447L);    }

    @Override
    protected void init(AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(getContext());

        // Passing true attaches the inflated layout to this view, so the children assigned below
        // live inside the filter itself.
        mLayoutBinding = OnboardingPriceFilterBinding.inflate(inflater, this, true);
        mRangeSeekBar = mLayoutBinding.rangeSeekbar;
        mForSalePriceView = mLayoutBinding.salePrice;
        mForRentPriceView = mLayoutBinding.rentPrice;
        mMonthlyMortgagePriceView = mLayoutBinding.monthlyPrice;
        mFloatingBubble = mLayoutBinding.floatingBubble;
        mFloatingBubbleSpacer = mLayoutBinding.floatingBubbleSpacer;

        // Called last, so all six inherited fields already point at this layout's views when the
        // shared setup in PriceFilter runs.
        commonInit();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Runs after the parent's onFinishInflate, so this false setting is the one that remains.
        setFloatingPrice(false);
    }
}
