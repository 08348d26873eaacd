/*
 * Groups what an error screen shows: title, heading, reasons, the related inputs and one required
 * action button.
 */
package com.galvedex.android.buyingpower.data

data class BuyingPowerDetailsErrorView(
    val title: String,
    val heading: String,
    val reasons: List<BuyingPowerDetailsReason>,
    val inputs: BuyingPowerInputs,
    val ctaButton: BuyingPowerCtaButton,
)
