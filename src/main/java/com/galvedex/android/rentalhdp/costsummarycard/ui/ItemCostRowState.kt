package com.galvedex.android.rentalhdp.costsummarycard.ui

/**
 * Represents the state for a single row in a cost breakdown.
 * e.g., "Pet rent", "Parking", "Rent Guarantee"
 *
 * @property label The primary text for the row.
 * @property subLabel The secondary, optional text for the row, to show a subtitle.
 * @property priceState The state of this feature item's price.
 * @property toolTipDisclaimer The optional tooltip for this feature item.
 * @property minCount The minimum number of this item. Default is 1.
 * @property maxCount The maximum number of this item. Default is 1.
 * @property isChecked Whether this item is selected or not.
 * @property selectedCount The number of this item selected by the user. Default is 1.
 * @property feeName The name of the fee. Defaults to an empty string.
 * @property triggerObject Optional trigger object. Defaults to null.
 */
data class ItemCostRowState(
    val label: String,
    val subLabel: String? = null,
    val priceState: PriceState? = null,
    val toolTipDisclaimer: String? = null,
    val minCount: Int = 1,
    val maxCount: Int = 1,
    val isChecked: Boolean = false,
    val selectedCount: Int = 1,
    val feeName: String = "",
    val triggerObject: String? = null
)
