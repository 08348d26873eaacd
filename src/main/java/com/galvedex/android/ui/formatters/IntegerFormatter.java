package com.galvedex.android.ui.formatters;

import android.content.Context;

import com.galvedex.android.ui.controls.R;

import java.text.NumberFormat;

/**
 * A formatter for all number types (integer/float/double). Formats numbers with default setting for 0-precision.
 */
 
public class IntegerFormatter
{

    /**
     * Returns the given integer formatted properly as a string (with grouping if asked).
     * 
     * @param context context is needed to get the right string
     * @param intValue integer value needs to be formatted
     * @param grouping whether does the intValue contain grouping character
     * @return formatted string
     */
    public static String getIntegerString(Context context, int intValue, boolean grouping)
    {
        String out;
        // Zero and negative values show the no-value string instead of a number.
        if (intValue > 0)
        {
        	// The default-locale instance decides the grouping separator.
        	NumberFormat nf = NumberFormat.getInstance();
        	nf.setMaximumFractionDigits(0);
        	nf.setGroupingUsed(grouping);
            out = nf.format(intValue);
        }
        else
        {
            out = context.getString(R.string.homeformat_no_value);
        }
        return out;
    }
    
    /**
     * Returns the given integer as a short string, abbreviated with a K, M or B suffix when large.
     * 
     * @param intValue integer value needs to be formatted
     * @return formatted string, or an empty string for negative values
     */
    public static String getShortIntegerString(int intValue)
    {
        String out = "";

        NumberFormat nf = NumberFormat.getInstance();
        nf.setMinimumFractionDigits(0);

        // Tiers switch on rounded values so a number just under a boundary moves up. For example,
        // 999,600 rounds to 1000K, so it is shown as "1M". 1,500 gives "1.5K" and 12,345 gives
        // "12K".
        double doubleValue = (double)intValue;
        double kiloValue = doubleValue / 1000;
        double kiloRounded = Math.round(kiloValue);
        double megaValue = doubleValue / 1000000;
        double megaRounded = Math.round(megaValue);
        
        // No branch matches a negative value, so negatives return an empty string.
        if (intValue >= 0 && intValue < 1000)
        	out = Integer.toString(intValue);
        else if (1000 <= intValue && kiloValue < 10)
        {
            nf.setMaximumFractionDigits(1);
            out = nf.format(kiloValue) + "K";
        }
        else if (10 <= kiloValue && kiloRounded < 1000)
        {
        	nf.setMaximumFractionDigits(0);
        	out = nf.format(kiloValue) + "K";
        }
        else if (1000 <= kiloRounded && megaValue < 10)
        {
            nf.setMaximumFractionDigits(1);
            out = nf.format(megaValue) + "M";
        }
        else if (10 <= megaValue && megaRounded < 1000)
        {
        	nf.setMaximumFractionDigits(0);
        	out = nf.format(megaValue) + "M";
        }
        else if (1000 <= megaRounded)
        {
        	// Billions show no fraction digits. For example, 2,147,483,647 gives "2B".
        	nf.setMaximumFractionDigits(0);
        	double gigaValue = megaValue / 1000;
        	out = nf.format(gigaValue) + "B";
        }
        
        return out;
    }
}
