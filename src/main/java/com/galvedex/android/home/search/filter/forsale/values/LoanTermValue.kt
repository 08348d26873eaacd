package com.galvedex.android.home.search.filter.forsale.values

/**
 * The fixed loan terms of the monthly-cost filters, in years, each with its label.
 */
enum class LoanTermValue(val years: Int, val description: String) {
    THIRTY_YEARS(30, "30 year fixed"),
    TWENTY_YEARS(20, "20 year fixed"),
    FIFTEEN_YEARS(15, "15 year fixed"),
    TEN_YEARS(10, "10 year fixed");

    companion object {
        /**
         * The index of the term of [years] years; any other term gives index 0.
         */
        fun indexOfValue(years: Int?): Int = entries.indexOfFirst { it.years == years }.coerceAtLeast(0)
    }
}
