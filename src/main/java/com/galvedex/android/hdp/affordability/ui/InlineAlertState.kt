package com.galvedex.android.hdp.affordability.ui

/**
 * The inline alert above the monthly cost calculator: its message, the dismiss and link labels,
 * and the tooltip the link opens (none shows nothing).
 */
data class InlineAlertState(
    val message: String,
    val dismiss: String,
    val linkText: String,
    val tooltip: LinkTooltip?,
)
