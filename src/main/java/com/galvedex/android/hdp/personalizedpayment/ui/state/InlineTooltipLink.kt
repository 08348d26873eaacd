package com.galvedex.android.hdp.personalizedpayment.ui.state

/**
 * Model for a simple text link in a tooltip
 *
 * [copy] Copy for the link label.
 * [link] A tappable link
 */
data class InlineTooltipLink(
    val copy: String?,
    val link: String?,
)
