package com.galvedex.android.util;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * A utility for converting between Price and price Percent
 * There is a 1-1 mapping from price to percent, so that you can make a slider adjust based on percent, then displays the price value
 * This allows us to offer more functionality because the resolution of the percent range on the slider is much higher than the resolution of the slider
 */

public class PriceUtil {

    /*
     * Price -> percent
     * getPercentFromForSalePrice(inputPriceNum) : percent
     * Percent -> price
     * getForSalePriceFromPercent(inputPercentNum) : price
     *
     * Format a price:
     * formatPrice(priceInt) : "$12.3K"
     */

    public static String formatPrice(int intPrice) {
        // Examples: 9,999 gives "$9999"; 12,345 gives "$12K"; 1,234,567 gives "$1.23M"; 7,400,000
        // gives "$7M". Separators follow the default locale.
        String priceStr = "";
        int price = intPrice;
        NumberFormat nf = NumberFormat.getInstance();

        if (price < 10000) {
            priceStr += "$" + price;
        } else if (price < 1000000) {
            // Rounds to whole thousands, so 999,600 becomes "$1,000K", not "$1M".
            priceStr += "$" + nf.format(Math.round(price / 1000.0)) + "K";
        } else if (price < 5000000) {
            priceStr += "$" + (new DecimalFormat("#.##")).format(price/1000000.0) + "M";
        } else {
            nf.setMaximumFractionDigits(0);
            priceStr += "$" + nf.format(price/1000000.0) + "M";
        }
        return priceStr;
    }

    /**
     * Takes a percent (0.0-1.0), and returns a for-sale price. The price returned will be somewhere between $0 and $20M
     * @param percent
     * @precondition: [0, 1]
     * @precondition: percent >= 0 && percent <= 1
     * @return correlating price based on percent
     */
    public static int getForSalePriceFromPercent(float percent)
    {
        // Uses math for 3 lines

        //normalized
        if(percent < 0.75) {
            // Breakpoints: 0.75 maps to 1,000,000 from both functionOne and functionTwo. 0.9 maps
            // to 5,000,000 from both functionTwo and functionThree. 1.0 maps to
            // 20,000,000.
            return functionOne(percent);

        } else if(percent < 0.9) {
            return functionTwo(percent);

        } else  {
            return functionThree(percent);
        }
    }

    /**
     * Takes a For-sale price and returns a percentage
     */
    public static double getPercentFromForSalePrice(int price)
    {
        // Uses math for 3 lines

        //normalized
        if(price < 1000000) {
            // Examples: 500,000 gives 0.375; 1,000,000 gives 0.75; 15,000,000 gives 0.967.
            return functionOneInverse(price); // function 1

        } else if(price < 5000000) {
            return functionTwoInverse(price); // function 2

        } else {
            return functionThreeInverse(price); // function 3
        }
    }

    private static int functionOne(float percent) {
        // y= mx + b
        // slope 1,000,000 / .75, intercept 0

        /*
        * We need a line that has the slope of 1mil / .75
         */
        double slope = 1000000 / .75;
        double intercept = 0;
        // Example: 0.5 gives 666,666.67, which is then rounded to a $10K step.
        double y = linearFunction(slope, percent, intercept);

        double priceResolution = 10000;
        return (int) MathUtil.roundToNearest(y, priceResolution);
    }

    private static double functionOneInverse(int price) {
        // y= mx + b
        // slope 1,000,000 / .75, intercept 0

        /*
        * We need a line that has the slope of 1mil / .75
         */
        double slope = 1000000 / .75;
        double intercept = 0;
        double percentResolution = 0.001;

        double x = linearFunctionInverse(slope, price, intercept);
        // Narrowed to float and then widened back to double, so the result carries only float
        // precision.
        return (float) MathUtil.roundToNearest(x, percentResolution);
    }

    private static int functionTwo(float percent) {
        // y= mx + b
        // slope 4,000,000 / .15, intercept -19,000,000

        /*
        * We need a line that has the slope of 4mil / .15
         */
        double slope = 4000000 / .15;
        double intercept = -19000000;
        // Example: 0.8 gives 21,333,333 - 19,000,000 = 2,333,333, which is then rounded to a $250K
        // step.
        double y = linearFunction(slope, percent, intercept);

        double priceResolution = 250000;
        return (int)MathUtil.roundToNearest(y, priceResolution);
    }

    private static double functionTwoInverse(int price) {
        // y= mx + b
        // slope 4,000,000 / .15, intercept -19,000,000

        /*
        * We need a line that has the slope of 4mil / .15
         */
        double slope = 4000000 / .15;
        double intercept = -19000000;
        double percentResolution = 0.001;

        double x = linearFunctionInverse(slope, price, intercept);
        return (float) MathUtil.roundToNearest(x, percentResolution);
    }

    private static int functionThree(float percent) {
        // y= mx + b
        // slope 150,000,000, intercept -130,000,000

        /*
        * We need a line that has the slope of 150mil
         */
        double slope = 150000000;
        double intercept = -130000000;
        // Example: 0.95 gives 142,500,000 - 130,000,000 = 12,500,000, which is then rounded to a
        // $500K step.
        double y = linearFunction(slope, percent, intercept);

        double priceResolution = 500000;
        return (int) MathUtil.roundToNearest(y, priceResolution);
    }

    private static double functionThreeInverse(int price) {
        // y= mx + b
        // slope 150,000,000, intercept -130,000,000

        /*
        * We need a line that has the slope of 150mil
         */
        double slope = 150000000;
        double intercept = -130000000;
        double percentResolution = 0.001;

        double x = linearFunctionInverse(slope, price, intercept);
        return (float) MathUtil.roundToNearest(x, percentResolution);
    }

    private static double linearFunction(double slope, double x, double intercept) {
        return slope * x + intercept;
    }

    private static double linearFunctionInverse(double slope, double y, double intercept) {
        // Every caller passes a non-zero slope, so this never divides by zero.
        return ((y - intercept) / slope);
    }
}
