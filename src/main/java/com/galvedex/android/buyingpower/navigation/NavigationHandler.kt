package com.galvedex.android.buyingpower.navigation

/**
 * Carries out the navigation actions the buying power screens report: moving between the host's
 * screens, going back and leaving for external destinations.
 */
interface NavigationHandler {
    fun navigate(navigationAction: BuyingPowerNavigationAction)
}
