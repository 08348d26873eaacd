package com.galvedex.android.hdp.personalizedpayment.ui.state

/**
 * Model for a simple text link
 *
 * [copy] The link title
 * [link] A tappable link
 */
data class LinkState(
    val copy: String? = null,
    val link: String? = null,
)
