/*
 * A price-range picker view that inflates PriceFilterBinding into itself and listens to its
 * RangeSeekBar. It shows the chosen range as sale, rent and monthly text in a bubble centred over
 * the selected span. Seek-bar moves arrive in onRangeChanged, which calls setFloatingPrice to turn
 * the bar fractions into prices and labels (optionally notifying OnPriceChangeListener), then
 * setFloatPadding to move the bubble. setMinPrice and setMaxPrice go the other way, turning prices
 * into seek-bar positions. In mMinPrice and mMaxPrice, 0 marks an open end.
 */
package com.galvedex.android.home.search.filter.common.legacyui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.galvedex.android.home.search.filter.common.R;
import com.galvedex.android.home.search.filter.common.databinding.PriceFilterBinding;
import com.galvedex.android.home.search.filter.formatters.CurrencyUtil;
import com.galvedex.android.util.FilterPriceUtil;
import com.galvedex.android.util.MathUtil;
import com.galvedex.android.util.StringUtil;

public class PriceFilter extends FrameLayout implements RangeSeekBar.OnSeekBarRangeChangeListener, ViewTreeObserver.OnGlobalLayoutListener {

    protected TextView mForSalePriceView;
    protected TextView mForRentPriceView;
    protected TextView mMonthlyMortgagePriceView;
    protected RangeSeekBar mRangeSeekBar;
    protected LinearLayout mFloatingBubble;
    protected Space mFloatingBubbleSpacer;
    /**
     * The minimum price in the search
     */
    protected int mMinPrice;
    /**
     * The maximum price in the search.
     */
    protected int mMaxPrice;

    /**
     * Rent bounds derived from the sale prices in setFloatingPrice. They keep their old values
     * when the bar covers its full range.
     */
    protected int mMinRent;

    protected int mMaxRent;
    /**
     * Callback we use just to let everyone know that we change things
     */
    protected OnPriceChangeListener mListener;
    /**
     * Holds the inflated layout; onGlobalLayout still reads priceLabel through it.
     */
    private PriceFilterBinding mBinding;
    /**
     * Value of the priceFilterLabel attribute, or null when the attribute is not set.
     */
    private String mPriceLabel;

    /**
     * Gets onPriceChange during seek-bar moves marked for posting, and priceChangeEnd when touch
     * tracking stops. In both, 0 stands for an open end.
     */
    public interface OnPriceChangeListener {
        void onPriceChange(int min, int max);
        void priceChangeEnd(int min, int max);
    }

    public PriceFilter(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(attributeSet);
    }

    public PriceFilter(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        init(attributeSet);
    }

    public PriceFilter(Context context) {
        super(context);
        init(null);
    }

    /**
     * Fills the view fields that the listeners registered in commonInit rely on, so it must run
     * first.
     */
    protected void init(AttributeSet attributeSet) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        mBinding = PriceFilterBinding.inflate(inflater, this, true);
        TypedArray a = getContext().obtainStyledAttributes(attributeSet, R.styleable.PriceFilterAttrs);

        // Recycling returns the TypedArray for reuse, so it must not be read after this point.
        if(a != null) {
            mPriceLabel = a.getString(R.styleable.PriceFilterAttrs_priceFilterLabel);
            a.recycle();
        }

        mRangeSeekBar = mBinding.rangeSeekbar;
        mForSalePriceView = mBinding.salePrice;
        mForRentPriceView = mBinding.rentPrice;
        mMonthlyMortgagePriceView = mBinding.monthlyPrice;
        mFloatingBubble = mBinding.floatingBubble;
        mFloatingBubbleSpacer = mBinding.floatingBubbleSpacer;

        commonInit();
    }

    protected void commonInit() {
        mRangeSeekBar.setOnRangeChangeListener(this);
        // Lets the bubble be placed once real widths are known; onGlobalLayout removes this
        // registration.
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void setOnPriceChangeListener(OnPriceChangeListener listener) {
        mListener = listener;
    }

    /**
     * Places the bubble's left edge at the midpoint of the selected span, clamped so the bubble
     * stays inside the padded width. For example, scales 0.2 and 0.6 give a midpoint of 0.4, which
     * is 400 on a 1000 px content width. Subtracting half of a 200 px bubble gives 300, which lies
     * within 0..800 and becomes the spacer width.
     */
    protected void setFloatPadding() {
        if (mRangeSeekBar != null) {
            float f = (mRangeSeekBar.getMinScale() + mRangeSeekBar.getMaxScale()) /2;
            int containerViewWidth = getWidth() - getPaddingRight() - getPaddingLeft();
            int left = Math.round(f * containerViewWidth);
            int floatingBubbleViewWidth = mFloatingBubble.getWidth();
            left -= floatingBubbleViewWidth /2;
            if (left < 0) {
                left = 0;
            } else if (left > containerViewWidth - floatingBubbleViewWidth) {
                left = containerViewWidth - floatingBubbleViewWidth;
            }
            if (mFloatingBubbleSpacer != null) {
                // The spacer's width pushes the bubble right inside its LinearLayout; its height
                // is 1 px.
                mFloatingBubbleSpacer.setLayoutParams(new LinearLayout.LayoutParams(left, 1));
            }
        }
    }

    protected void setFloatingPrice(boolean notify) {
        if (mForRentPriceView != null && mForSalePriceView != null
                && mMonthlyMortgagePriceView != null) {
            // Both labels default to the "any" string, which is what stays when the bar spans its
            // full range.
            String forSalePriceString = getResources().getString(R.string.master_any);
            String forMonthlyPriceString = getResources().getString(R.string.master_any);

            // Reset first, so a full-range bar reports 0 for both ends.
            mMaxPrice = 0;
            mMinPrice = 0;

            float lowerPercentage =
                    mRangeSeekBar.getMinScale();
            float upperPercentage =
                    mRangeSeekBar.getMaxScale();

            // Concrete prices are computed only when at least one thumb has moved off its end.
            if (lowerPercentage > 0.0 || upperPercentage < 1.0) {
                mMaxPrice = FilterPriceUtil.getForSalePriceFromPercent(upperPercentage);
                mMinPrice = FilterPriceUtil.getForSalePriceFromPercent(lowerPercentage);
                // Rent is one 200th of the sale price using integer division, before rounding; for
                // example, a 300000 maximum gives 1500.
                mMaxRent = MathUtil.roundToNearest(mMaxPrice/200, 1);
                mMinRent = MathUtil.roundToNearest(mMinPrice/200, 1);
                CurrencyUtil currencyUtil = new CurrencyUtil(getContext());

                // With the lower thumb at zero, only an upper bound applies, shown as "or less".
                // The minimum is forced back to 0 as the open-end marker.
                if (lowerPercentage == 0.0f) {
                    forSalePriceString = currencyUtil.formatPriceRounded(mMaxPrice) + " "
                            + getResources()
                            .getString(R.string.home_filter_or_less);
                    forMonthlyPriceString =
                            currencyUtil.formatRentalPriceRounded(mMaxRent) + " " + getResources()
                                    .getString(R.string.home_filter_or_less);

                    mMinPrice = 0;
                } else if (upperPercentage == 1.0f) {
                    forSalePriceString = currencyUtil.formatPriceRounded(mMinPrice) + " "
                            + getResources()
                            .getString(R.string.home_filter_or_more);

                    forMonthlyPriceString =
                            currencyUtil.formatRentalPriceRounded(mMinRent) + " " + getResources()
                                    .getString(R.string.home_filter_or_more);
                    mMaxPrice = 0;
                } else {
                    // Both ends are bounded, so the range format gets the minimum first and the
                    // maximum second for each label.
                    forSalePriceString =
                            String.format(getResources().getString(R.string.home_filter_range),
                                    currencyUtil.formatPriceRounded(mMinPrice),
                                    currencyUtil.formatPriceRounded(mMaxPrice));
                    forMonthlyPriceString =
                            String.format(getResources().getString(R.string.home_filter_range),
                                    currencyUtil.formatRentalPriceRounded(mMinRent),
                                    currencyUtil.formatRentalPriceRounded(mMaxRent));
                }
            }
            // The listener sees the prices after the open-end adjustments above and before the
            // text views change.
            if (notify && mListener != null) {
                mListener.onPriceChange(mMinPrice, mMaxPrice);
            }

            setForSaleViewText(forSalePriceString);
            setMonthlyViewText(forMonthlyPriceString);

            // The rent view reuses the monthly string, wrapped in its own rent format.
            if (mForRentPriceView != null) {
                setRentViewText(forMonthlyPriceString);
            }
        }
    }

    protected void setForSaleViewText(String text){
        // Wraps the text in the home_filter_price format, which the monthly view also uses.
        mForSalePriceView.setText(String.format(getResources().getString(R.string.home_filter_price), text));
    }

    protected void setRentViewText(String text){
        mForRentPriceView.setText(String.format(getResources().getString(R.string.home_filter_rent), text));
    }

    protected void setMonthlyViewText(String text){
        mMonthlyMortgagePriceView.setText(String.format(getResources().getString(R.string.home_filter_price), text));
    }

    public void setMinPrice(int price){
        setMinPrice(price, true);
    }

    public void setMaxPrice(int price){
        setMaxPrice(price, true);
    }

    /**
     * Does nothing when the price is unchanged. Otherwise it converts the price to a fraction
     * through FilterPriceUtil and scales it by the bar's maximum; for example, a fraction of 0.25
     * on a bar with maximum 1000 gives position 250.
     */
    public void setMaxPrice(int maxPrice, boolean animate) {
        if (mMaxPrice != maxPrice) {
            mMaxPrice = maxPrice;
            int max = (int)Math.round(FilterPriceUtil.getPercentFromForSalePrice(mMaxPrice)*(double)mRangeSeekBar.getMax());
            mRangeSeekBar.setMaxValue(max, animate);
        }
    }

    /**
     * Applies the same conversion as setMaxPrice, but to the lower thumb.
     */
    public void setMinPrice(int minPrice, boolean animate) {
        if (mMinPrice != minPrice) {
            int min = (int)Math.round(FilterPriceUtil.getPercentFromForSalePrice(minPrice)*(double)mRangeSeekBar.getMax());
            mMinPrice = minPrice;
            mRangeSeekBar.setMinValue(min, animate);
        }
    }

    public void showRentPrice(boolean show) {
        if (mForRentPriceView != null) {
            mForRentPriceView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void showSalePrice(boolean show) {
        mForSalePriceView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showMonthlyPrice(boolean show) {
        if (mMonthlyMortgagePriceView != null) {
            mMonthlyMortgagePriceView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void showPriceLabel(boolean show) {
        if (mFloatingBubble != null) {
            // INVISIBLE, unlike GONE, keeps the bubble's space in the layout.
            mFloatingBubble.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Only repositions the bubble; prices and labels are left as they are.
     */
    public void refresh() {
        setFloatPadding();
    }

    /**
     * Called when the range seek bar has changed values
     * @param bar then range seekbar that has changed values
     * @param minValue new minimum value
     * @param maxValue new maximum value
     * @param isPost whether the price change listener should be notified
     */
    @Override
    public void onRangeChanged(RangeSeekBar bar, int minValue, int maxValue, boolean isPost) {
        // Recomputes prices and labels, notifying only when isPost is true, then recentres the
        // bubble using the same bar scales.
        setFloatingPrice(isPost);
        setFloatPadding();
    }

    @Override
    public void onStartTrackingTouch(RangeSeekBar bar) {
        //unimplemented
    }

    @Override
    public void onStopTrackingTouch(RangeSeekBar bar) {
        // Reports the values last set by setFloatingPrice or by the price setters.
        if (mListener != null) {
            mListener.priceChangeEnd(mMinPrice, mMaxPrice);
        }
    }


    /**
     * Called once the view has been laid out
     */
    @Override
    public void onGlobalLayout() {
        setFloatPadding();
        // Runs only once, so size changes after the first layout need a call to refresh.
        getViewTreeObserver().removeOnGlobalLayoutListener(PriceFilter.this);

        //config attr
        if(mPriceLabel != null) {
            // An empty label hides the label view, while a missing attribute leaves the layout's
            // own text in place.
            if (StringUtil.isEmpty(mPriceLabel)) {
                mBinding.priceLabel.setVisibility(GONE);
            } else {
                mBinding.priceLabel.setText(mPriceLabel);
            }
        }

    }
}
