package com.galvedex.android.rentalhdp.incomerestricted.ui

/** The income-restricted section: its disclaimer and the household-size/max-income rows. */
data class IncomeRestrictedState(
    val disclaimer: String,
    val tableRows: List<IncomeRestrictedTableRowState>,
)
