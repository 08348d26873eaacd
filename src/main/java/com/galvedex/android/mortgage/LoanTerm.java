/*
 * Pairs each loan term with its length in years and a label resource. Enum order maps between list
 * indexes and terms: getAllLabels builds labels in that order, and getOptionForIndex turns a
 * chosen index back into its term.
 */
package com.galvedex.android.mortgage;

import android.content.Context;

/**
 * The loan terms a calculator offers. The ordinal is the index of the term in
 * {@link #getAllLabels(Context)} and {@link #getOptionForIndex(int)}.
 */
public enum LoanTerm {
    TEN_YEARS(10, R.string.loan_term_10yrs),
    FIFTEEN_YEARS(15, R.string.loan_term_15yrs),
    TWENTY_YEARS(20, R.string.loan_term_20yrs),
    THIRTY_YEARS(30, R.string.loan_term_30yrs);

    private final int mYears;
    private final int mLabelRes;

    LoanTerm(int years, int labelRes) {
        mYears = years;
        mLabelRes = labelRes;
    }

    public int getYears() {
        return mYears;
    }

    public String getLabel(Context context) {
        return context.getString(mLabelRes);
    }

    public static String[] getAllLabels(Context context) {
        LoanTerm[] terms = values();
        String[] labels = new String[terms.length];
        for (int i = 0; i < terms.length; i++) {
            labels[i] = terms[i].getLabel(context);
        }
        return labels;
    }

    public static LoanTerm getOptionForIndex(int index) {
        // values() follows declaration order, so index 2 gives TWENTY_YEARS. An index outside 0 to
        // 3 throws ArrayIndexOutOfBoundsException.
        return values()[index];
    }
}
