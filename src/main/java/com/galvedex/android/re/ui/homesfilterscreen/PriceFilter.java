/*
 * Turns a two-thumb seek bar into a price range, showing the sale range and a monthly figure
 * derived from each price in a bubble floated above the middle of the selected span. Each range
 * change recomputes the prices from the thumb scales, reports them to the listener and repositions
 * the bubble; releasing a thumb tells the listener the change has ended. A one-shot global layout
 * pass places the bubble once the view has a width and applies the optional label attribute.
 */
package com.galvedex.android.re.ui.homesfilterscreen;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.databinding.PriceFilterBinding;
import com.galvedex.android.ui.controls.RangeSeekBar;
import com.galvedex.android.util.MathUtil;
import com.galvedex.android.util.PriceUtil;
import com.galvedex.android.util.StringUtil;

public class PriceFilter extends FrameLayout
        implements ViewTreeObserver.OnGlobalLayoutListener, RangeSeekBar.OnSeekBarRangeChangeListener
{
    /**
     * Prices arrive on every range move, with 0 standing for an open end (no minimum or no
     * maximum); priceChangeEnd follows once a drag stops.
     */
    public interface OnPriceChangeListener
    {
        public void onPriceChange(int minPrice, int maxPrice);

        public void priceChangeEnd();
    }

    protected RangeSeekBar mRangeSeekBar;
    protected TextView mForSalePriceView;
    protected TextView mForRentPriceView;

    protected OnPriceChangeListener mListener;
    /**
     * Last prices reported to the listener; 0 means unbounded on that side.
     */
    protected int mMaxPrice;
    protected int mMinPrice;
    /**
     * Monthly figures rounded to the nearest 100, used only for the rent text.
     */
    protected int mMinRent;
    protected int mMaxRent;

    protected LinearLayout mFloatingBubble;
    protected Space mFloatingBubbleSpacer;

    /**
     * Optional label from the priceFilterLabel attribute, applied on the first layout pass.
     */
    private String mPriceLabel;
    private PriceFilterBinding mBinding;

    public PriceFilter(Context context)
    {
        super(context);
        init(null);
    }

    public PriceFilter(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(attrs);
    }

    public PriceFilter(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(attrs);
    }

    /**
     * Every constructor routes here; the binding inflates into this view first, so the child views
     * exist before commonInit wires the listeners.
     */
    protected void init(AttributeSet attrs)
    {
        mBinding = PriceFilterBinding.inflate(LayoutInflater.from(getContext()), this, true);

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.PriceFilterAttrs);

        // With null attrs, as from the one-argument constructor, the label stays null; the
        // TypedArray is recycled once read.
        if (a != null)
        {
            mPriceLabel = a.getString(R.styleable.PriceFilterAttrs_priceFilterLabel);
            a.recycle();
        }

        mRangeSeekBar = mBinding.rangeSeekbar;
        mForSalePriceView = mBinding.salePrice;
        mForRentPriceView = mBinding.rentPrice;
        mFloatingBubble = mBinding.floatingBubble;
        mFloatingBubbleSpacer = mBinding.floatingBubbleSpacer;

        commonInit();
    }

    protected void commonInit()
    {
        mRangeSeekBar.setOnRangeChangeListener(this);
        // The layout listener removes itself after its first call, so later bubble moves come only
        // from range changes.
        this.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void setOnPriceChangeListener(OnPriceChangeListener listener)
    {
        mListener = listener;
    }


    /**
     * Centers the bubble on the midpoint of the two thumb scales and clamps it within the bar:
     * scales 0.2 and 0.6 on a 500 px bar with a 100 px bubble give round(0.4*500)-50 = 150, while
     * scales 0 and 0.1 give 25-50 = -25, clamped to 0.
     */
    protected void setFloatPadding()
    {
        if (mRangeSeekBar != null)
        {
            float avgScale = (mRangeSeekBar.getMinScale() + mRangeSeekBar.getMaxScale()) / 2.0f;
            int barWidth = getWidth() - this.getPaddingRight() - this.getPaddingLeft();

            int floatLeft = Math.round(avgScale * barWidth);
            int bubbleWidth = mFloatingBubble.getWidth();
            floatLeft -= bubbleWidth / 2;

            if (floatLeft < 0)
            {
                floatLeft = 0;
            }
            else
            {
                int maxLeft = barWidth - bubbleWidth;
                if (floatLeft > maxLeft)
                {
                    floatLeft = maxLeft;
                }
            }

            if (mFloatingBubbleSpacer != null)
            {
                // The spacer before the bubble in its LinearLayout takes the computed offset as
                // its width, which pushes the bubble right by that amount.
                mFloatingBubbleSpacer.setLayoutParams(new LinearLayout.LayoutParams(floatLeft, 1));
            }
        }
    }


    /**
     * Recomputes prices from thumb scales in 0..1; with both thumbs at the ends, both prices stay
     * 0 and both texts read any.
     */
    protected void setFloatingPrice()
    {
        if ((mForRentPriceView != null) && (mForSalePriceView != null))
        {
            String salePriceText = getResources().getString(R.string.home_filter_any);
            String rentPriceText = getResources().getString(R.string.home_filter_any);

            mMaxPrice = 0;
            mMinPrice = 0;

            final float minScale = mRangeSeekBar.getMinScale();
            final float maxScale = mRangeSeekBar.getMaxScale();

            // Only a moved thumb gives a bounded range; scales map to sale prices through
            // PriceUtil, and each price maps to a monthly figure rounded to the nearest 100.
            if ((minScale > 0) || (maxScale < 1))
            {
                mMaxPrice = PriceUtil.getForSalePriceFromPercent(maxScale);
                mMinPrice = PriceUtil.getForSalePriceFromPercent(minScale);

                REUILibraryApplication reuiLibraryApplication = REUILibraryApplication.getInstance();
                mMaxRent = (int) MathUtil.roundToNearest(
                        reuiLibraryApplication.getCanonicalMonthlyPNI(
                                mMaxPrice), 100.0d);

                mMinRent = (int) MathUtil.roundToNearest(
                        reuiLibraryApplication.getCanonicalMonthlyPNI(
                                mMinPrice), 100.0d);

                // A left thumb at the start means no minimum, so the minimum is reported as 0 and
                // the text reads max or less; a right thumb at the end likewise clears the maximum
                // and the text reads min or more.
                if (minScale == 0.0f)
                {
                    salePriceText = PriceUtil.formatPrice(mMaxPrice) + " " + getResources().getString(R.string.home_filter_or_less);
                    rentPriceText = PriceUtil.formatPrice(mMaxRent) + " " + getResources().getString(R.string.home_filter_or_less);
                    mMinPrice = 0;
                }
                else if (maxScale == 1.0f)
                {
                    salePriceText = PriceUtil.formatPrice(mMinPrice) + " " + getResources().getString(R.string.home_filter_or_more);
                    rentPriceText = PriceUtil.formatPrice(mMinRent) + " " + getResources().getString(R.string.home_filter_or_more);
                    mMaxPrice = 0;
                } else
                {
                    salePriceText = String.format(getResources().getString(R.string.home_filter_range),
                            PriceUtil.formatPrice(mMinPrice), PriceUtil.formatPrice(mMaxPrice));

                    rentPriceText = String.format(getResources().getString(R.string.home_filter_range),
                            PriceUtil.formatPrice(mMinRent), PriceUtil.formatPrice(mMaxRent));
                }
            }

            // The listener hears every recomputation, including the any case where both prices are
            // 0.
            if (mListener != null)
            {
                mListener.onPriceChange(mMinPrice, mMaxPrice);
            }

            setForSaleViewText(salePriceText);
            if (mForRentPriceView != null)
            {
                setRentViewText(rentPriceText);
            }
        }
    }

    protected void setForSaleViewText(String text)
    {
        mForSalePriceView.setText(String.format(getResources().getString(R.string.home_filter_price), text));
    }

    protected void setRentViewText(String text)
    {
        mForRentPriceView.setText(String.format(getResources().getString(R.string.home_filter_rent), text));
    }

    /**
     * Inverse mapping: the price becomes a fraction of the sale-price scale and then a thumb
     * position in 0..getMax(); a fraction of 0.25 with a max of 1000 sets 250.
     */
    public void setMinPrice(int minPrice)
    {
        mMinPrice = minPrice;
        double percentFromPrice = PriceUtil.getPercentFromForSalePrice(minPrice);
        mRangeSeekBar.setMinValue((int) Math.round(percentFromPrice * mRangeSeekBar.getMax()));
    }

    public void setMaxPrice(int maxPrice)
    {
        mMaxPrice = maxPrice;
        double percentFromPrice = PriceUtil.getPercentFromForSalePrice(maxPrice);
        mRangeSeekBar.setMaxValue((int) Math.round(percentFromPrice * mRangeSeekBar.getMax()));
    }

    public void showRentPrice(boolean visible)
    {
        if (mForRentPriceView != null)
        {
            mForRentPriceView.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public void showSalePrice(boolean visible)
    {
        mForSalePriceView.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Prices are recomputed before the bubble moves, both from the seek bar's current scales; the
     * passed values and the init flag are not used.
     */
    @Override
    public void onRangeChanged(RangeSeekBar seekBar, int minPrice, int maxPrice, boolean init)
    {
        setFloatingPrice();
        setFloatPadding();
    }

    @Override
    public void onStartTrackingTouch(RangeSeekBar bar)
    {
    }

    /**
     * Marks the end of a drag, so the listener can act once rather than on every onPriceChange.
     */
    @Override
    public void onStopTrackingTouch(RangeSeekBar bar)
    {
        if (mListener != null)
        {
            mListener.priceChangeEnd();
        }
    }


    /**
     * Runs on the first layout, when widths are known, positions the bubble and then unregisters
     * itself; API levels before Jelly Bean have only the older removal method.
     */
    @Override
    public void onGlobalLayout()
    {
        setFloatPadding();
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN)
        {
            this.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
        else
        {
            this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }

        // An empty or missing attribute leaves whatever label the layout already shows.
        if (!StringUtil.isEmpty(mPriceLabel))
        {
            mBinding.priceLabel.setText(mPriceLabel);
        }
    }
}
