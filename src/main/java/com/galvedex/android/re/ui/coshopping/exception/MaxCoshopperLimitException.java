/*
 * Checked exception holding the coshopper limit that was reached; the fixed message omits the
 * number, so read it from getMaxLimit.
 */
package com.galvedex.android.re.ui.coshopping.exception;

public class MaxCoshopperLimitException extends Exception {

    private int mMaxLimit;

    public MaxCoshopperLimitException(int maxLimit) {
        super("Maximum number of coshoppers added.");
        mMaxLimit = maxLimit;
    }

    public int getMaxLimit() {
        return mMaxLimit;
    }
}
