package com.galvedex.android.hdp.personalizedpayment.ui.state

/**
 * Model for the state to render a line item
 *
 * [copy] Copy for the label in the line item
 * [percentageOfTotal] Percentage of the total that the line item represents
 * [value] The specific value of the title/line item
 * [showTooltip] A boolean to display a tooltip on a specific line item
 * [tooltip] The tooltip for the line item
 */
data class LineItemState(
    val copy: String? = null,
    val percentageOfTotal: Int? = null,
    val value: String? = null,
    val showTooltip: Boolean? = null,
    val tooltip: TooltipState? = null,
)
