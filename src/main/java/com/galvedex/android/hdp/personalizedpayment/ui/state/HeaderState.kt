package com.galvedex.android.hdp.personalizedpayment.ui.state

/**
 * Header Data to display
 * @param title
 * @param address
 * @param bodyText
 * @param tooltip
 */
data class HeaderState(
    val title: String? = null,
    val address: String? = null,
    val bodyText: String? = null,
    val tooltip: TooltipState? = null,
)
