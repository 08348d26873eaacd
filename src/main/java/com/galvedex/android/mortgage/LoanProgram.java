package com.galvedex.android.mortgage;

import android.content.Context;

/**
 * The loan programs whose rate trends the market-trends screen shows. The ordinal is the index of
 * the program in the screens' option lists.
 */
public enum LoanProgram {
    FIXED_THIRTY_YEAR(R.string.loan_program_30yr_fixed),
    FIXED_FIFTEEN_YEAR(R.string.loan_program_15yr_fixed),
    ADJUSTABLE_FIVE_YEAR(R.string.loan_program_5_1_adjustable);

    private final int mLabelRes;

    LoanProgram(int labelRes) {
        mLabelRes = labelRes;
    }

    public String getLabel(Context context) {
        return context.getString(mLabelRes);
    }
}
