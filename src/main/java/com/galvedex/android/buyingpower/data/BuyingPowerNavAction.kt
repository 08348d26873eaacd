package com.galvedex.android.buyingpower.data

/**
 * The nav action of a buying power button: its GraphQL type name and the action's fragment, which
 * carries the analytics tag the screens report when the button is tapped.
 */
data class BuyingPowerNavAction(
    val __typename: String,
    val buyingPowerNavActionFragment: BuyingPowerNavActionFragment?,
)
