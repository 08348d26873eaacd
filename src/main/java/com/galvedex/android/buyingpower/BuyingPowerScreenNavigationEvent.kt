package com.galvedex.android.buyingpower

import com.galvedex.android.buyingpower.pub.BuyingPowerIngress

/**
 * Asks the buying power host's view model to work out its configuration for the given ingress.
 */
data class BuyingPowerScreenNavigationEvent(
    val ingress: BuyingPowerIngress,
)
