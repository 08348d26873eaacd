package com.galvedex.android.buyingpower.pub

/**
 * Where the buying power screen asks its caller to go when it leaves the flow.
 */
sealed interface BuyingPowerExternalDestination {
    /** Back out of the buying power screen. */
    data object Back : BuyingPowerExternalDestination
}
