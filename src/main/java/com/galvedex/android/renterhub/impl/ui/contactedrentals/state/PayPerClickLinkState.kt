/*
 * Holds whether a pay-per-click link is shown, plus its optional URL and text.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.state

data class PayPerClickLinkState(
    val isVisible: Boolean,
    val url: String?,
    val text: String?
)
