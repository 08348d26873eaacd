package com.galvedex.android.ui.formatters;

import com.galvedex.android.ui.controls.SeekBarWithLabels;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Formatter for a SeekBarWithLabels that contains a range of values that can be divided into discrete tiers of
 * increments.
 */

public class TieredRangeSeekBarValueFormatter implements SeekBarWithLabels.SeekBarValueFormatter
{
    protected ArrayList<Tier> mTiers = new ArrayList<Tier>();

    protected float  mTierWidth;
    protected float  mMaxIndex;
    protected String mFormatString;

    /**
     * Specify the tier definitions, and the maximum index to map to 1.0 in the overall range. The highest tier's end
     * value becomes the upper end of the range.
     * 
     * @param tierDefinitions tiers separated by ';', each in the form "start-end/increment"
     * @param maxIndex the bar index that maps to the end of the range
     */
    public TieredRangeSeekBarValueFormatter(String tierDefinitions, int maxIndex)
    {
        this( tierDefinitions, maxIndex, 0);
    }

    /**
     * Specify the tier definitions, and the maximum index to map to 1.0 in the overall range. The highest tier's end
     * value becomes the upper end of the range.
     * 
     * @param tierDefinitions tiers separated by ';', each in the form "start-end/increment"
     * @param maxIndex the bar index that maps to the end of the range
     * @param precisionDigits number of fraction digits in the formatted value
     */
    public TieredRangeSeekBarValueFormatter(String tierDefinitions, int maxIndex, int precisionDigits)
    {
        mMaxIndex = maxIndex;
        // For example, precisionDigits 1 gives "%.1f".
        mFormatString = String.format( "%%.%df", precisionDigits);
        
        String[] tierStrings = tierDefinitions.split(";");
        for (String tierDefinition : tierStrings)
        {
            Tier tier = new Tier(tierDefinition);
            mTiers.add(tier);
        }

        // Calculate the space that each tier occupies
        mTierWidth = (float) (1.0 / mTiers.size());
    }

    @Override
    public String getValueStringFromBarIndex(int barIndex)
    {
        float value = getValueFromBarIndex(barIndex);
        return String.format( Locale.US, mFormatString, value );
    }

    @Override
    public int getBarIndexFromValueString(String valueStr)
    {
        double value = Double.parseDouble(valueStr);
        return getBarIndexFromValue( (float)value);
    }

    public float getValueFromBarIndex(int barIndex)
    {
        // mMaxIndex is a float, so this is not integer division.
        float barPercent = (barIndex) / mMaxIndex;

        // What tier are we looking in
        int tierIndex = (int)(barPercent / mTierWidth);
        // barIndex equal to maxIndex gives a tier index equal to the tier count. Clamping maps it
        // to the last tier.
        if (tierIndex >= mTiers.size())
        {
            tierIndex = mTiers.size() - 1;
        }
        Tier tier = mTiers.get(tierIndex);

        // What percentage of the way through the tier are we.
        float barPercentInTier = barPercent - (tierIndex) * mTierWidth;
        // With the tiers above and maxIndex 100: index 75 gives 0.75, which is tier 1 with 0.25
        // into it. 0.25 / (0.5/9) = 4.5, which rounds to 5, giving 100 + 5*100 = 600.
        float percentThroughTier = barPercentInTier / (mTierWidth / tier.mNumIncrements);

        // We round to the nearest increment.
        int roundedIncrements = Math.round(percentThroughTier);
        float realValue = tier.mStartValue + roundedIncrements * tier.mIncrement;

        return realValue;
    }

    public int getBarIndexFromValue(float value)
    {
        int i = 0;
        Tier tier = null;
        // Picks the first tier whose end exceeds the value, so a value exactly on a boundary
        // belongs to the next tier.
        for (i = 0; i < mTiers.size(); i++)
        {
            tier = mTiers.get(i);
            if (tier.mEndValue > value)
            {
                break;
            }
        }
        if (i >= mTiers.size())
        {
            i = mTiers.size() - 1;
        }
        // Value 600 gives (600-100)/900 ≈ 0.556, then (1 + 0.556) * 0.5 ≈ 0.778, which becomes
        // index 77. This is not 75, because the mapping is not an exact inverse.
        float percentThroughRange = (value - tier.mStartValue) / (tier.mEndValue - tier.mStartValue);
        // Each tier occupies a "slot" that is mTierWidth wide, so offset by the tier index plus the fraction
        // through the tier.
        float percentThroughTier = (i + percentThroughRange) * mTierWidth;

        // Truncates toward zero rather than rounding.
        return (int)((double) percentThroughTier * mMaxIndex);
    }

    public class Tier
    {
        protected float mStartValue;
        protected float mEndValue;
        protected int   mNumIncrements;
        protected float mIncrement;

        protected Tier(String tierDefinition)
        {
            // The first '-' is taken as the separator, so a start value cannot carry a minus sign.
            int dashInd = tierDefinition.indexOf('-');
            int slashInd = tierDefinition.indexOf('/');
            if (dashInd == -1 || slashInd == -1)
            {
                throw new IllegalArgumentException("Attempt to initialize tier with invalid definition string:"
                        + tierDefinition);
            }
            String startValueStr = tierDefinition.substring(0, dashInd);
            String endValueStr = tierDefinition.substring(dashInd + 1, slashInd);
            String incrementStr = tierDefinition.substring(slashInd + 1, tierDefinition.length());
            mStartValue = Float.parseFloat(startValueStr);
            mEndValue = Float.parseFloat(endValueStr);
            mIncrement = Float.parseFloat(incrementStr);
            // The step count is truncated. For example, "0-100/30" gives 3 steps.
            mNumIncrements = (int)((mEndValue - mStartValue) / mIncrement);
        }
    }

}
