package com.galvedex.android.rentalhdp.costsummarycard.ui

/**
 * The options of one fee row; the row shows the option at selectedOptionIndex.
 */
data class ItemCostRowStateOptions(
    val itemCostRowStateOptions: List<ItemCostRowState>,
    val selectedOptionIndex: Int = 0,
)
