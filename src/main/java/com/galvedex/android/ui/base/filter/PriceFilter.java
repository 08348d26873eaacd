/*
 * Seek-bar price range control that turns the bar's two thumb positions into sale-price bounds,
 * derived rent bounds and display text. Every bar move reaches onRangeChanged, which recomputes
 * prices and texts in setFloatingPrice and moves the floating bubble in setFloatPadding. The
 * outside listener hears price changes only for user drags, and gets priceChangeEnd when a drag
 * stops. setMinPrice and setMaxPrice move the bar, and the texts follow only through the bar's
 * callback. A one-shot layout callback places the bubble once widths are known and applies the
 * optional label.
 */
package com.galvedex.android.ui.base.filter;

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

import com.galvedex.android.ui.base.R;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.databinding.PriceFilterBinding;
import com.galvedex.android.ui.controls.RangeSeekBar;
import com.galvedex.android.util.MathUtil;
import com.galvedex.android.util.PriceUtil;
import com.galvedex.android.util.StringUtil;

public class PriceFilter extends FrameLayout implements RangeSeekBar.OnSeekBarRangeChangeListener, ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Receives sale-price bounds in which 0 marks an open end. priceChangeEnd fires when a user
     * drag ends.
     */
    public interface OnPriceChangeListener {
        void onPriceChange(int minPrice, int maxPrice);
        void priceChangeEnd();
    }

    protected RangeSeekBar mRangeSeekBar;
    protected TextView mForRentPriceView;
    protected TextView mForSalePriceView;
    protected LinearLayout mFloatingBubble;
    protected Space mFloatingBubbleSpacer;
    private PriceFilterBinding mBinding;

    /**
     * Monthly rent bounds, derived in setFloatingPrice from the sale-price bounds and shown in the
     * rent text.
     */
    protected int mMinRent;
    /**
     * Last sale-price bounds, either computed from the bar or stored by setMinPrice/setMaxPrice; 0
     * stands for an open end.
     */
    protected int mMinPrice;
    protected int mMaxRent;
    protected int mMaxPrice;
    protected OnPriceChangeListener mListener;
    /**
     * Value of the priceFilterLabel attribute. It is null when the attribute is absent, and then
     * the layout's own label is left untouched.
     */
    private String mPriceLabel;

    public PriceFilter(Context context) {
        super(context);
        // init is overridable and runs during construction, before any subclass field
        // initialisers. A null attrs still works, because obtainStyledAttributes then yields
        // defaults and the label stays null.
        init(null);
    }

    public PriceFilter(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public PriceFilter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    protected void init(AttributeSet attrs) {
        mBinding =
                PriceFilterBinding.inflate(LayoutInflater.from(getContext()), this, true);

        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.PriceFilterAttrs);

        if (ta != null) {
            mPriceLabel = ta.getString(R.styleable.PriceFilterAttrs_priceFilterLabel);
            // The TypedArray must be recycled once the label has been read.
            ta.recycle();
        }

        mRangeSeekBar = mBinding.rangeSeekbar;
        mForSalePriceView = mBinding.salePrice;
        mForRentPriceView = mBinding.rentPrice;
        mFloatingBubble = mBinding.floatingBubble;
        mFloatingBubbleSpacer = mBinding.floatingBubbleSpacer;

        // commonInit needs mRangeSeekBar already assigned, so it must come after the view fields.
        commonInit();
    }

    protected void commonInit() {
        mRangeSeekBar.setOnRangeChangeListener(this);
        // Lets the bubble be placed after measurement, when getWidth is no longer 0.
        // onGlobalLayout removes this listener after its first call.
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void setOnPriceChangeListener(OnPriceChangeListener listener) {
        mListener = listener;
    }

    protected void setFloatPadding() {
        if (mRangeSeekBar == null) {
            return;
        }
        // The bubble aims at the midpoint of the two thumbs. For example, scales 0.2 and 0.6 give
        // 0.4; with a width of 1000 and 50 padding on each side, fullRangeSize is 900 and
        // updatedPadding is 360.
        float centerPercentage = (mRangeSeekBar.getMinScale() + mRangeSeekBar.getMaxScale()) / 2;
        int fullRangeSize = getWidth() - getPaddingRight() - getPaddingLeft();
        int updatedPadding = Math.round(centerPercentage * fullRangeSize);

        int floatSize = mFloatingBubble.getWidth();
        int paddingMax = fullRangeSize - floatSize;
        // Centres the bubble on that point while keeping it inside the content area. With a
        // 200-wide bubble, 360 becomes 260 (paddingMax is 700). A point of 50 would clamp to 0,
        // and anything above 800 is capped at 700.
        if (updatedPadding - floatSize / 2 < 0) {
            updatedPadding = 0;
        } else if (updatedPadding - floatSize / 2 > paddingMax) {
            updatedPadding = paddingMax;
        } else {
            updatedPadding -= (floatSize / 2);
        }

        // The layout may not contain mFloatingBubbleSpacer.
        if (mFloatingBubbleSpacer != null) {
            // The spacer's width pushes the bubble right by updatedPadding pixels; its height is
            // fixed at 1.
            mFloatingBubbleSpacer.setLayoutParams(new LinearLayout.LayoutParams(updatedPadding, 1));
        }
    }

    protected void setFloatingPrice(boolean callListener) {
        if (mForRentPriceView == null || mForSalePriceView == null) {
            return;
        }

        // Both texts start as the "any" string. They keep it when the bar spans the whole range
        // (min scale 0 and max scale 1), and both price bounds then stay 0.
        String curText = getResources().getString(R.string.home_filter_any);
        String rentCurText = getResources().getString(R.string.home_filter_any);

        mMaxPrice = 0;
        mMinPrice = 0;

        float minScale = mRangeSeekBar.getMinScale();
        float maxScale = mRangeSeekBar.getMaxScale();
        if (minScale > 0  ||  maxScale < 1.0) {

            mMaxPrice = PriceUtil.getForSalePriceFromPercent(maxScale);
            mMinPrice = PriceUtil.getForSalePriceFromPercent(minScale);

            //rent calculation

            ZillowBaseApplication app = ZillowBaseApplication.getInstance();
            // Rent bounds come from the application's monthly payment figure for each sale bound,
            // rounded with a step of 100, not from a separate rent scale.
            mMaxRent = (int)MathUtil.roundToNearest(app.getCanonicalMonthlyPNI(mMaxPrice), 100.0);
            mMinRent = (int)MathUtil.roundToNearest(app.getCanonicalMonthlyPNI(mMinPrice), 100.0);

            // When the lower thumb is at 0, there is only an upper bound, shown as "or less", and
            // mMinPrice stays 0 as an open end.
            if (minScale == 0) {
                curText = PriceUtil.formatPrice(mMaxPrice) + " " + getResources().getString(R.string.home_filter_or_less);
                rentCurText = PriceUtil.formatPrice(mMaxRent) + " " + getResources().getString(R.string.home_filter_or_less);
                mMinPrice = 0;
            } else if (maxScale == 1.0) {
                curText = PriceUtil.formatPrice(mMinPrice) + " " + getResources().getString(R.string.home_filter_or_more);
                rentCurText = PriceUtil.formatPrice(mMinRent) + " " + getResources().getString(R.string.home_filter_or_more);
                mMaxPrice = 0;
            } else {
                // With both thumbs inside the range, the range format takes the two formatted
                // bounds, lower bound first.
                curText = String.format(getResources().getString(R.string.home_filter_range), PriceUtil.formatPrice(mMinPrice), PriceUtil.formatPrice(mMaxPrice));
                rentCurText = String.format(getResources().getString(R.string.home_filter_range), PriceUtil.formatPrice(mMinRent), PriceUtil.formatPrice(mMaxRent));
            }
        }

        // The listener gets the new bounds before the texts change, and only when callListener is
        // true. onRangeChanged passes fromUser here, so programmatic moves stay silent.
        if (callListener && mListener != null) {
            mListener.onPriceChange(mMinPrice, mMaxPrice);
        }

        setForSaleViewText(curText);
        if (mForRentPriceView != null) {
            setRentViewText(rentCurText);
        }
    }

    protected void setForSaleViewText(String text) {
        String priceText = String.format(getResources().getString(R.string.home_filter_price), text);
        mForSalePriceView.setText(priceText);
    }

    protected void setRentViewText(String text) {
        String rentText = String.format(getResources().getString(R.string.home_filter_rent), text);
        mForRentPriceView.setText(rentText);
    }

    public void setMinPrice(int minPrice) {
        // The single-argument setters animate the thumb by default.
        setMinPrice(minPrice, true);
    }

    public void setMaxPrice(int maxPrice) {
        setMaxPrice(maxPrice, true);
    }

    public void setMaxPrice(int maxPrice, boolean animate) {
        // The call is skipped when the value matches the stored bound, so repeated calls do not
        // move the bar. For an open end, the stored bound is 0, as set by setFloatingPrice.
        if (mMaxPrice != maxPrice) {
            this.mMaxPrice = maxPrice;
            // Converts the price to a bar position as the price's percent times the bar's max,
            // rounded. For example, 0.25 on a bar with max 400 gives 100.
            int val = (int) Math.round(PriceUtil.getPercentFromForSalePrice(maxPrice) * mRangeSeekBar.getMax());

            mRangeSeekBar.setMaxValue(val, animate);
        }
    }

    public void setMinPrice(int minPrice, boolean animate) {
        if (mMinPrice != minPrice) {
            // Same conversion as in setMaxPrice, applied to the lower thumb.
            int val = (int) Math.round(PriceUtil.getPercentFromForSalePrice(minPrice) * mRangeSeekBar.getMax());

            this.mMinPrice = minPrice;
            mRangeSeekBar.setMinValue(val, animate);
        }
    }

    public void showRentPrice(boolean show) {
        if (mForRentPriceView != null) {
            // GONE rather than INVISIBLE, so the hidden text frees its space in the layout.
            mForRentPriceView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void showSalePrice(boolean show) {
        mForSalePriceView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRangeChanged(RangeSeekBar rangeSeekBar, int minValue, int maxValue, boolean fromUser) {
        // The texts are updated first, then the bubble is moved to the new thumb midpoint.
        setFloatingPrice(fromUser);
        setFloatPadding();
    }

    @Override
    public void onStartTrackingTouch(RangeSeekBar rangeSeekBar) {
    }

    @Override
    public void onStopTrackingTouch(RangeSeekBar rangeSeekBar) {
        // Fires at the end of every drag, whether or not the range changed.
        if (mListener != null) {
            mListener.priceChangeEnd();
        }
    }

    @Override
    public void onGlobalLayout() {
        setFloatPadding();
        // Removed after the first pass, so later layouts do not move the bubble; refresh does that
        // on demand.
        getViewTreeObserver().removeOnGlobalLayoutListener(this);

        // A null label means the attribute was absent and the label is left as laid out. An empty
        // label hides the label view, and any other label replaces its text.
        if (mPriceLabel != null) {
            if (StringUtil.isEmpty(mPriceLabel)) {
                mBinding.priceLabel.setVisibility(GONE);
            } else {
                mBinding.priceLabel.setText(mPriceLabel);
            }
        }
    }

    public void refresh() {
        // Recomputes only the bubble position, not the price texts. This is the way to re-place
        // the bubble after the first layout pass, since the layout listener is gone by then.
        setFloatPadding();
    }
}
