/*
 * Holds optional tooltip title, body copy and link, all null by default.
 */
package com.galvedex.android.hdp.personalizedpayment.ui.state

data class TooltipState(
    val bodyCopy: String? = null,
    val title: String? = null,
    val link: LinkState? = null,
)
