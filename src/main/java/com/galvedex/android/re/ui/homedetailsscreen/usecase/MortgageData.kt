/*
 * Holds the monthly mortgage breakdown built by the mortgage use case. Only the total is public;
 * the component amounts stay private, and any amount can be formatted through the supplied
 * CurrencyFormatter.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import com.galvedex.android.ui.formatters.CurrencyFormatter

/**
 * Mortgage data.
 * Principal + interest + taxes + homeowners insurance + mortgage insurance = monthly
 */
data class MortgageData(val totalPayment: Double, private val principalAndInterest: Double,
                        private val monthlyTaxes: Double,
                        private val homeownersInsurance: Double,
                        private val mortgageInsurance: Double,
                        private val currencyFormatter: CurrencyFormatter) {
    /**
     * Formatting delegates entirely to the injected formatter, so currency style and rounding come
     * from it.
     */
    fun currencyFormatted(value: Double): String {
        return currencyFormatter.getFormattedValue(value)
    }
}
