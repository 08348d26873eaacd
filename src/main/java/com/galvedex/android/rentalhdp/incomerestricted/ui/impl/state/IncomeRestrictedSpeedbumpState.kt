package com.galvedex.android.rentalhdp.incomerestricted.ui.impl.state

import androidx.annotation.StringRes
import com.galvedex.android.rentalhdp.incomerestricted.ui.impl.R

/**
 * The income-restricted speed bump's form: the household size and income the renter entered, the
 * term the income is given in, the listing's maximum annual income per household size
 * ([householdToIncomeMap]) and the result of the check.
 */
data class IncomeRestrictedSpeedbumpState(
    val peopleInHousehold: Int? = null,
    val householdIncome: Int? = null,
    val incomeTerm: IncomeTerm = IncomeTerm.ANNUAL,
    val householdToIncomeMap: Map<Int, Int> = emptyMap(),
    val incomeStatus: IncomeStatus = IncomeStatus.UNCHECKED,
)

/** The period an entered income covers, with its label. */
enum class IncomeTerm(@StringRes val resId: Int) {
    ANNUAL(R.string.ir_annual),
    MONTHLY(R.string.ir_monthly),
}

/**
 * Where the income check stands: not run, running, within the listing's limit, above it, or not
 * comparable (no limit is known for the household size).
 */
enum class IncomeStatus {
    UNCHECKED,
    CHECK_IN_PROGRESS,
    MEETS_REQUIREMENTS,
    EXCEEDS_REQUIREMENTS,
    MISMATCH,
}
