package com.galvedex.android.hdp.affordability.ui

/**
 * The veterans assistance card: its status text, the tooltip that explains it (none hides the
 * tooltip) and the tooltip's link, and the address the find-lenders button opens.
 */
data class VeteransAssistanceState(
    val statusText: String,
    val tooltipText: String?,
    val tooltipUrl: String,
    val ctaUrl: String,
)
