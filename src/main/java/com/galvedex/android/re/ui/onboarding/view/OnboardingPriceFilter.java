/*
 * Plugs the onboarding price layout into the inherited PriceFilter behaviour. init inflates the
 * generated binding straight into this view, copies its range seek bar, sale and rent price views
 * and floating bubble views into the inherited fields, then calls commonInit. Once inflation from
 * XML finishes, setFloatingPrice(false) is applied.
 */
package com.galvedex.android.re.ui.onboarding.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.galvedex.android.onboarding.legacy.databinding.OnboardingPriceFilterBinding;
import com.galvedex.android.ui.base.filter.PriceFilter;

public class OnboardingPriceFilter extends PriceFilter {
    private OnboardingPriceFilterBinding mLayoutBinding;

    public OnboardingPriceFilter(Context context) {
        super(context);
    }

    public OnboardingPriceFilter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OnboardingPriceFilter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(AttributeSet attrs) {
        // Passing this with attach set to true makes the layout's views children of this filter.
        mLayoutBinding = OnboardingPriceFilterBinding.inflate(LayoutInflater.from(getContext()), this, true);
        mRangeSeekBar = mLayoutBinding.rangeSeekbar;
        mForSalePriceView = mLayoutBinding.salePrice;
        mForRentPriceView = mLayoutBinding.rentPrice;
        mFloatingBubble = mLayoutBinding.floatingBubble;
        mFloatingBubbleSpacer = mLayoutBinding.floatingBubbleSpacer;

        // Comes last so that every inherited view field is already assigned when commonInit runs.
        commonInit();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setFloatingPrice(false);
    }
}
