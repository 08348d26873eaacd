package com.galvedex.android.hdp.personalizedpayment.ui.state

/**
 * Credit score data to display
 * @param labelCopy
 * @param tooltip
 */
data class CreditState(
    val labelCopy: String? = null,
    val tooltip: TooltipState? = null,
)
