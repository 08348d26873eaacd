/*
 * Shows an editable integer range as two labeled seek bars, one for the lower bound and one for
 * the upper bound. Each bar's progress is an index into mValues. The setters map a value to the
 * index of the bucket that holds it, and the getters read mValues back at that index. An inner
 * formatter builds each label, adding units, an optional converted-units suffix, and an
 * "unlimited" text at the max bar's top position. When the user drags either bar, a listener moves
 * the other bar so that the min index stays below the max index.
 */
package com.galvedex.android.ui.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;

import com.galvedex.android.ui.formatters.DefaultSeekBarValueFormatter;
import com.galvedex.android.ui.formatters.IntegerFormatter;
import com.galvedex.android.util.IntegerRange;

/**
 * A double slider to show and edit a min/max IntegerRanges. 
 *
 */
public class IntegerRangeSelector extends LinearLayout
{
    /**
     * Bar progress on both bars is a position in mValues, not a value.
     */
    protected SeekBarWithLabels mMinBar;
    protected SeekBarWithLabels mMaxBar;
    /**
     * Ordered table of selectable values, indexed by bar progress. In getBarIndexFromValue, a 0
     * entry after position i makes that bucket open-ended.
     */
    protected int [] mValues;
    /**
     * Passed to IntegerFormatter each time a label is built.
     */
    protected boolean mCommas = true;
    protected String mUnitsLabel = null;
    protected String mAltUnitsLabel = null;
    /**
     * Multiplier from the primary units to the alternate units. With the default of 1, the
     * alternate suffix repeats the same number.
     */
    protected double mAltUnitsConversion = 1;

    public IntegerRangeSelector(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        // With a null root the inflated view's own layout attributes are not applied, so addView
        // gives it default parameters.
        View top = inflater.inflate(R.layout.integerrangeselector, null);
        addView(top);

        mMinBar = (SeekBarWithLabels) top.findViewById(R.id.integerrangeselector_min_bar);
        mMaxBar = (SeekBarWithLabels) top.findViewById(R.id.integerrangeselector_max_bar);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IntegerRangeSelector);
        // The label colour falls back to black when the attribute is absent.
        setTextColor(a.getColor(R.styleable.IntegerRangeSelector_labelTextColor,
                                ContextCompat.getColor(context, R.color.black)));
        // Each bar falls back to a string resource when its label attribute is not set.
        String minLabel = a.getString(R.styleable.IntegerRangeSelector_minLabel);
        if (minLabel != null)
            setMinLabel(minLabel);
        else
            mMinBar.setLabel(R.string.integer_range_min_value_title);
        String maxLabel = a.getString(R.styleable.IntegerRangeSelector_maxLabel);
        if (maxLabel != null)
            setMaxLabel(maxLabel);
        else
            mMaxBar.setLabel(R.string.integer_range_max_value_title);

        // true makes min-bar changes push the max bar, and false makes max-bar changes push the
        // min bar.
        mMinBar.setOnSeekBarChangeListener(new IntegerRangeChangeListener(true));
        mMaxBar.setOnSeekBarChangeListener(new IntegerRangeChangeListener(false));

        // Both formatters read the same mValues and check for "unlimited" against
        // mMaxBar.getMax(), even when labelling the min bar.
        mMinBar.setValueFormatter(new IntegerRangeValueFormatter());
        mMaxBar.setValueFormatter(new IntegerRangeValueFormatter());

        // Inner seek bars get ids offset from the container ids
        mMinBar.setSeekBarId(R.id.integerrangeselector_min_bar + 4096);
        mMaxBar.setSeekBarId(R.id.integerrangeselector_max_bar + 4096);

        a.recycle();
    }

    public IntegerRangeSelector(Context context)
    {
        this(context, null);
    }

    /**
     * Snaps nVal to its bucket, so getMin returns the bucket's lower bound. For example, with
     * mValues {0, 100, 200, 0}, setMin(150) selects index 1 and getMin then returns 100.
     */
    public void setMin(int nVal)
    {
        mMinBar.setProgress(getBarIndexFromValue(nVal));
    }
    public int getMin()
    {
        return getValueFromBarIndex(mMinBar.getProgress());
    }

    public void setMax(int nVal)
    {
        // The unlimited case is indicated by 0.
        if (nVal == 0)
        {
            mMaxBar.setProgress(mMaxBar.getMax());
        }
        else
        {
            mMaxBar.setProgress(getBarIndexFromValue(nVal));
        }
    }
    public int getMax()
    {
        return getValueFromBarIndex(mMaxBar.getProgress());
    }

    /**
     * Each bound is snapped as in setMin and setMax, so getRange can return different numbers than
     * were passed in.
     */
    public void setRange(IntegerRange range)
    {
        setMin(range.getMin());
        setMax(range.getMax());
    }
    public IntegerRange getRange()
    {
        return new IntegerRange(getMin(), getMax());
    }

    /**
     * Display text comes from the selector's own tables, while parsing text back into an index is
     * delegated to DefaultSeekBarValueFormatter.
     */
    public class IntegerRangeValueFormatter implements SeekBarWithLabels.SeekBarValueFormatter
    {
        @Override
        public String getValueStringFromBarIndex (int idx)
        {
            return getStringFromBarIndex(idx);
        }

        @Override
        public int getBarIndexFromValueString (String value)
        {
            DefaultSeekBarValueFormatter formatter = new DefaultSeekBarValueFormatter();
            return formatter.getBarIndexFromValueString(value);
        }
    }
    /**
     * Returns the i whose half-open bucket [mValues[i], mValues[i+1]) holds nVal, where a
     * following 0 means no upper end. Values that match no bucket fall through to 0. For example,
     * with {0, 100, 200, 0} and nVal 250, i=0 and i=1 fail, and i=2 matches because mValues[3] is
     * 0, so the result is 2.
     */
    protected int getBarIndexFromValue(int nVal)
    {
        for (int i = 0; i < mValues.length-1; ++i)
        {
            if (mValues[i] <= nVal && (nVal < mValues[i+1] || mValues[i+1] == 0))
                return i;
        }
        return 0;
    }
    /**
     * There is no bounds check, so nBarIndex must lie within mValues.
     */
    protected int getValueFromBarIndex(int nBarIndex)
    {
        return mValues[nBarIndex];
    }
    protected String getStringFromBarIndex(int nBarIndex)
    {
        if (nBarIndex == mMaxBar.getMax())
        {
            return getContext().getString(R.string.integer_range_max_value_unlimited);
        }
        else
        {
            int val = getValueFromBarIndex(nBarIndex);
            String valStr = IntegerFormatter.getIntegerString(getContext(), val, mCommas);
            // A value of 0 is shown as a bare number, with no units and no alternate suffix.
            if (mUnitsLabel != null && val != 0)
            {
                valStr += " " + mUnitsLabel;
                // The cast truncates toward zero, and the suffix appears only for a positive
                // result. For example, 1000 times 0.0929 is 92.9, which is shown as 92.
                val = (int) (val * mAltUnitsConversion);
                if (mAltUnitsLabel != null && val > 0)
                {
                    valStr += " (" + IntegerFormatter.getIntegerString(getContext(), val, mCommas) + " " + mAltUnitsLabel + ")";
                }
            }
            return valStr;
        }
    }

    public class IntegerRangeChangeListener implements SeekBar.OnSeekBarChangeListener
    {
        /**
         * True for the min bar's listener and false for the max bar's listener.
         */
        protected boolean mAdjustMax;
        public IntegerRangeChangeListener(boolean adjustMax)
        {
            mAdjustMax = adjustMax;
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar)
        {
        }
        @Override
        public void onStopTrackingTouch(SeekBar seekBar)
        {
        }
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
        {
            // Only changes reported as user-initiated trigger the correction.
            if (fromUser)
                forceMinLessThanMax(mAdjustMax);
        }
    }

    /**
     * Compares bar indexes, not values, and keeps min strictly below max by moving the bar the
     * user did not drag. For example, with a bar maximum of 10 and max at 5, dragging min to 5
     * sets max to 6. Dragging min to 10 sets max to 10 and pulls min back to 9.
     */
    protected void forceMinLessThanMax(boolean adjustMax)
    {
        int minVal = mMinBar.getProgress();
        int maxVal = mMaxBar.getProgress();
        if (minVal >= maxVal)
        {
            if (adjustMax)
            {
                // as value of min_bar has changed, force max_bar to be bigger
                if (minVal < mMaxBar.getMax())
                    mMaxBar.setProgress(minVal + 1);
                else
                {
                    // Min is at the top, so there is no room above it: max takes the top and min
                    // steps back one.
                    mMaxBar.setProgress(minVal);
                    mMinBar.setProgress(minVal - 1);
                }
            }
            else
            {
                // as value of max_bar has changed, force min_bar to be smaller
                if (maxVal > 0)
                    mMinBar.setProgress(maxVal - 1);
                else
                {
                    // Max is at 0, so there is no room below it: min takes 0 and max steps up to
                    // 1.
                    mMinBar.setProgress(maxVal);
                    mMaxBar.setProgress(maxVal + 1);
                }
            }
        }
    }

    /**
     * The label overloads take either a string resource id or text. The text versions ignore null.
     */
    public void setMinLabel(int nLabel)
    {
        mMinBar.setLabel(nLabel);
    }
    public void setMinLabel(String sLabel)
    {
        if (sLabel != null)
            mMinBar.setLabel(sLabel);
    }

    public void setMaxLabel(int nLabel)
    {
        mMaxBar.setLabel(nLabel);
    }
    public void setMaxLabel(String sLabel)
    {
        if (sLabel != null)
            mMaxBar.setLabel(sLabel);
    }

    public void setTextColor(int nColor)
    {
        mMinBar.setTextColor(nColor);
        mMaxBar.setTextColor(nColor);
    }
}
