package com.galvedex.android.ui.formatters;

import com.galvedex.android.ui.controls.SeekBarWithLabels;

/**
 * The formatter a SeekBarWithLabels uses when none is set: the text shown at a bar position is the
 * position itself, and a value string is read back as the position it names.
 */
public class DefaultSeekBarValueFormatter implements SeekBarWithLabels.SeekBarValueFormatter
{
    @Override
    public String getValueStringFromBarIndex(int index)
    {
        return String.valueOf(index);
    }

    /**
     * Reads the whole number in {@code value}, ignoring grouping commas and surrounding spaces, so
     * "1,200" gives 1200. A string that is no whole number gives 0, the first position.
     */
    @Override
    public int getBarIndexFromValueString(String value)
    {
        if (value == null)
        {
            return 0;
        }
        try
        {
            return Integer.parseInt(value.replace(",", "").trim());
        }
        catch (NumberFormatException e)
        {
            return 0;
        }
    }
}
