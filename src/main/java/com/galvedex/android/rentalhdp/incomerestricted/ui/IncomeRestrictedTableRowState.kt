package com.galvedex.android.rentalhdp.incomerestricted.ui

/** One row of the income limits table: the household size and its formatted max income. */
data class IncomeRestrictedTableRowState(
    val numInHousehold: String,
    val maxIncome: String,
)
