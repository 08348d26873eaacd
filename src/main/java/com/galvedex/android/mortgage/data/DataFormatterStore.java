package com.galvedex.android.mortgage.data;

import com.galvedex.android.ui.formatters.DollarPerPeriodNumericEditTextFormatter;
import com.galvedex.android.ui.formatters.EditTextFormatter;
import com.galvedex.android.ui.formatters.PercentageNumericEditTextFormatter;

/**
 * The formatters the calculator forms show their fields with, one per kind of value, each capped
 * at the highest value its input dialog accepts.
 */
public final class DataFormatterStore {
    private static final int MAX_PRICE = 500000000;

    private DataFormatterStore() {
    }

    /** Dollars, such as a home price, a loan amount or refinance costs. */
    public static EditTextFormatter getHomePriceFormatter() {
        return new DollarPerPeriodNumericEditTextFormatter(MAX_PRICE, null);
    }

    public static EditTextFormatter getDownPaymentDollarFormatter() {
        return new DollarPerPeriodNumericEditTextFormatter(MAX_PRICE, null);
    }

    public static EditTextFormatter getDownPaymentPercentFormatter() {
        return new PercentageNumericEditTextFormatter(99.9, 1);
    }

    public static EditTextFormatter getInterestRateFormatter() {
        return new PercentageNumericEditTextFormatter(60.0, 3);
    }

    /** Homeowners insurance, in dollars a year. */
    public static EditTextFormatter getHOIFormatter() {
        return new DollarPerPeriodNumericEditTextFormatter(MAX_PRICE,
                DollarPerPeriodNumericEditTextFormatter.PER_YEAR_SUFFIX);
    }

    /** HOA dues, in dollars a month. */
    public static EditTextFormatter getHOAFormatter() {
        return new DollarPerPeriodNumericEditTextFormatter(10000,
                DollarPerPeriodNumericEditTextFormatter.PER_MONTH_SUFFIX);
    }

    public static EditTextFormatter getPropertyTaxFormatter() {
        return new PercentageNumericEditTextFormatter(100.0, 3);
    }

    /** Property tax, in dollars a year. */
    public static EditTextFormatter getPropertyTaxDollarFormatter() {
        return new DollarPerPeriodNumericEditTextFormatter(MAX_PRICE,
                DollarPerPeriodNumericEditTextFormatter.PER_YEAR_SUFFIX);
    }

    public static EditTextFormatter getIncomeTaxRateFormatter() {
        return new PercentageNumericEditTextFormatter(100.0, 1);
    }

    /** Income, in dollars a year. */
    public static EditTextFormatter getAnnualIncomeFormatter() {
        return new DollarPerPeriodNumericEditTextFormatter(MAX_PRICE,
                DollarPerPeriodNumericEditTextFormatter.PER_YEAR_SUFFIX);
    }

    /** Other debts, in dollars a month. */
    public static EditTextFormatter getDebtFormatter() {
        return new DollarPerPeriodNumericEditTextFormatter(MAX_PRICE,
                DollarPerPeriodNumericEditTextFormatter.PER_MONTH_SUFFIX);
    }
}
