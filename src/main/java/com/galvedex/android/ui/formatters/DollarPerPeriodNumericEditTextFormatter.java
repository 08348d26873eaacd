/*
 * Formats edit-text input as a whole-dollar amount with a "$" prefix, comma grouping and an
 * optional period suffix. formattedTextForInput drops any cents, strips non-digits, caps the value
 * at the maximum and builds the display string. getInputText reduces a display string back to its
 * digits.
 */
package com.galvedex.android.ui.formatters;

import com.galvedex.android.util.ZLog;

/**
 * Formatter for an EditText that is either being used for price/month or price/year type values
 */

public class DollarPerPeriodNumericEditTextFormatter implements EditTextFormatter
{

    protected int mMaxValue;
    protected String mSuffix;

    private static String DOLLAR_PREFIX = "$";
    public static String PER_MONTH_SUFFIX  = "/mo";
    public static String PER_YEAR_SUFFIX  = "/yr";

    public DollarPerPeriodNumericEditTextFormatter( int maxValue, String suffix)
    {
        this.mMaxValue = maxValue;
        mSuffix= suffix != null ? suffix : "";
    }
    
	@Override
	public int getPrefixLength() {
    	return DOLLAR_PREFIX.length();
	}

	@Override
	public int getSuffixLength() {
		return mSuffix.length();
	}

	public String formattedTextForInputAllowingNegative( String text )
	{
        // A minus anywhere in the text counts, and formattedTextForInput strips it. So "12-3"
        // becomes "-$123" plus the suffix, with the sign placed before the "$".
        boolean negative = text.indexOf("-") != -1;
        return (negative ? "-" : "") + formattedTextForInput( text );
   }
	
	@Override
	public String formattedTextForInput(String text) 
	{
        // Truncate and strip non-integers and decimals
        int decimalPos = text.indexOf(".");                
            
        // Truncate all the way to first decimal.  No subcent values.
        if (decimalPos != -1)
        {
            text = text.substring(0, decimalPos);
        }
        text = text.toString().replaceAll("\\D", "");

        // Put a maximum on the input amount
        Integer value = 0;
        if (text.length() > 0)
        {
            try
            {
                value = Integer.parseInt(text);
                // The cap drops trailing digits rather than clamping the value. With a max of 500,
                // "7321" becomes 732 and then 73, which shows as "$73".
                while (value > mMaxValue)
                {
                    text = text.substring(0, text.length() - 1 );
                    value = Integer.parseInt(text);
                }
            }
            catch (NumberFormatException nfe)
            {
                // Only digits remain at this point, so this catches a number too large for an int.
                // The value then stays 0 and the output is "$0" plus the suffix.
                ZLog.error("App allowed entry of non digits!!");
            }
        }
            
        text = DOLLAR_PREFIX  + valueWithCommaSeparators( value.toString() ) + mSuffix;
        
    	return text;
	}

    private String valueWithCommaSeparators( String value)
    {
        if( value == null || value.length() == 0 ) return "0";
        
        String withCommas = new StringBuilder("") + "";
        // The leading group holds length % 3 digits. For "1234567" that is "1", followed by ",234"
        // and ",567". For "123456" the remainder is 0, and the i != 0 check keeps a comma from
        // being put first.
        int remainder = value.length() %3;
        int i = 0;
        if( remainder > 0 )
        {
            withCommas += value.substring(0, remainder);
            i = remainder;
        }
        
        while(i < value.length()) 
        {
            if( i != 0 )
            {
                withCommas += ",";
            }
            withCommas += value.substring(i, i + 3);
            i += 3;
        }
        
        return withCommas;
    }
	
	/**
	 * Strips off prefix and suffix characters, leaving the core numeric input string 
	 */
	@Override
	public String getInputText(String text) 
	{
    	// This also removes any minus sign and decimal point.
    	return text.toString().replaceAll("\\D", "");
	}
}
