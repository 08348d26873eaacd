package com.galvedex.android.hdp.affordability.domain

/**
 * The loan programs of the monthly cost calculator; an ARM amortizes over 30 years like the
 * 30-year fixed loan.
 */
enum class LoanType(val loanTermInMonths: Int) {
    THIRTY_YEAR_FIXED(360),
    FIFTEEN_YEAR_FIXED(180),
    FIVE_YEAR_ARM(360),
}
