package com.galvedex.android.buyingpower.data

import com.galvedex.android.buyingpower.data.local.BuyAbilityNavAction

/**
 * All fields are required except showExperianIcon, which may be null when the display gives no
 * icon choice.
 */
data class BuyingPowerCreditConfirmDetails(
    // The status of the credit score intake
    val status: String,

    // The text for the credit score intake
    val label: String,

    // The display type for the credit score intake
    val displayType: String,

    // States if an Experian icon should be shown in the credit score intake
    val showExperianIcon: Boolean?,

    // The navigation action for the credit score intake
    val navAction: BuyAbilityNavAction
)
