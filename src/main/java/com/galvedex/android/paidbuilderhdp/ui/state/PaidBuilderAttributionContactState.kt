package com.galvedex.android.paidbuilderhdp.ui.state

/**
 * The paid builder page's attribution contact: the builder it is listed by and the phone number
 * the page's call button dials.
 */
data class PaidBuilderAttributionContactState(
    val builderName: String?,
    val phoneNumber: String?,
)
