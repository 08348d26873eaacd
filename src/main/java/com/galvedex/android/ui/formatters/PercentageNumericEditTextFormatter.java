package com.galvedex.android.ui.formatters;

import com.galvedex.android.util.ZLog;

import java.util.Locale;

/**
 * Formatter for an EditText that is being used for a percentage type of value
 */
public class PercentageNumericEditTextFormatter implements EditTextFormatter
{
    protected static boolean DEFAULT_ALLOW_TRAILING_PERIOD = true;
    protected static double DEFAULT_MIN_VALUE              = 0;

    protected static String PERCENT_SUFFIX = "%";

    protected boolean mAllowTrailingPeriod;
    protected Double  mMaxValue;
    protected Double  mMinValue;
    protected int     mPrecisionDigits;

    public PercentageNumericEditTextFormatter( double maxPercentage, int precisionDigits)
    {
        this( DEFAULT_MIN_VALUE, maxPercentage, precisionDigits, DEFAULT_ALLOW_TRAILING_PERIOD );    
    }
    
    public PercentageNumericEditTextFormatter( double maxPercentage, int precisionDigits, boolean allowTrailingPeriod)
    {
        this( DEFAULT_MIN_VALUE, maxPercentage, precisionDigits, allowTrailingPeriod );    
    }
    
    public PercentageNumericEditTextFormatter( double minPercentage, double maxPercentage, int precisionDigits, boolean allowTrailingPeriod)
    {
        this.mMinValue = minPercentage;
        this.mMaxValue = maxPercentage;
        this.mPrecisionDigits = precisionDigits;
        this.mAllowTrailingPeriod = allowTrailingPeriod;
    }
    
	@Override
	public int getPrefixLength() {
    	return 0;
	}

	@Override
	public int getSuffixLength() {
		return PERCENT_SUFFIX.length();
	}

	@Override
	public String formattedTextForInput(String text) 
	{
        text = text.toString();
        // Strip any non numeric or non '.' characters
        text = text.replaceAll("[^0-9\\.]", "");
        
        // Make sure there is only one period in the input string.
        int periodIndex = text.indexOf(".");
        // Only the first period is removed, so "1.2.3" becomes "12.3".
        if(periodIndex != text.lastIndexOf("."))
        {
            text = text.replaceFirst("\\.", "");
            periodIndex = text.indexOf(".");
        }
        
        // Check if there is more then precision allows after the '.'
        if( periodIndex != -1 && ( periodIndex + mPrecisionDigits ) < text.length() )
        {
            // Keeps the period plus precision digits. With precision 2, "3.14159" becomes "3.14".
            text = text.substring(0, periodIndex + mPrecisionDigits + 1 );
        }

        // Flag if trailing period for display purposes.
        boolean endsInPeriod = mAllowTrailingPeriod && text.length() > 0 && periodIndex == text.length()-1;
        
        Double value = 0.0;
        if (text.length() > 0)
        {
            try
            {
                value = Double.parseDouble(text);
            }
            catch (NumberFormatException nfe)
            {
                ZLog.error("App allowed entry of non digits!!" + value);
            }
        }
        
        // First make sure the value isn't greater then the max allowed value
        if( value > mMaxValue )
        {
            // If there is no period, shift the value into the precision digits till it is under max value,
            // otherwise just strip leading digits.
            if( periodIndex == -1 && mPrecisionDigits > 0)
            {
                // With no period, the value is divided by 10 up to precision times until it is
                // strictly below max. With max 100 and precision 3, "5000" gives "50.0". A value
                // equal to max is divided again.
                for( int i = 1; i <= mPrecisionDigits; i++)
                {
                    value =value/ 10;
                    if( value < mMaxValue )
                    {
                        text = String.valueOf( value );
                        periodIndex = text.indexOf(".");
                        break;
                    }
                }
                value = Math.min( value, mMaxValue );
            }
            else
            {
                // Leading characters are removed until the value fits. With max 100, "250.5"
                // becomes "50.5".
                while( value > mMaxValue )
                {
                    text = text.substring(1, text.length());
                    value = Double.parseDouble(text);
                    periodIndex = text.indexOf("."); // Should be length - 1, but could trim off period.
                }
            }
        }
        
        // Force to minValue
        value = value < mMinValue ? mMinValue : value;
        
        // Get the number of digits in the number
        int digitsInDecimal = 0;
        if( periodIndex != -1 )
        {
            // This is the guard against trailing zeros.
            digitsInDecimal = (text.length() - periodIndex) -1;    
        }
        
        // Do not allow precision that is greater then what is required
        digitsInDecimal = digitsInDecimal > mPrecisionDigits ? mPrecisionDigits : digitsInDecimal;

        if( mPrecisionDigits == 0 )
        {
            // With no precision, the fraction is truncated, not rounded.
            return String.format( "%d", value.intValue() ) + PERCENT_SUFFIX;
        }
        else
        {
            // Builds a pattern such as "%.2f" from the digit count.
            String formatString = String.format(Locale.US, "%%.%df", digitsInDecimal);
            // With "5.", the digit count is 0, so this shows "5.%" while the user is still typing.
            return String.format( Locale.US, formatString, value.floatValue() ) + ( endsInPeriod ? "." : "" ) + PERCENT_SUFFIX;    
        }
        
       
    }

    /**
     * Strips off prefix and suffix characters, leaving the core numeric input string, in this case
     * just strip all non numeric or '.' characters
     */
    @Override
    public String getInputText(String text)
    {
        return text.toString().replaceAll("[^0-9\\.]", "");
    }
}
