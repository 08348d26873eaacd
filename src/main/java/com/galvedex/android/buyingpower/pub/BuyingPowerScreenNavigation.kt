/*
 * Defines a contract for showing the buying power flow as a full screen,
 * and for the route used to reach it. Each composable gets a BuyingPowerIngress and reports user
 * actions back through callbacks.
 */
package com.galvedex.android.buyingpower.pub

import androidx.compose.runtime.Composable

interface BuyingPowerScreenNavigation {
    /**
     * The screen reports dismissal, its launch and external navigation to the caller through
     * optional callbacks.
     */
    @Composable
    fun PublicBuyingPowerScreen(
        ingress: BuyingPowerIngress,
        onDismiss: (() -> Unit)?,
        onLaunched: (() -> Unit)?,
        onExit: ((BuyingPowerExternalDestination) -> Unit)?,
    )

    /**
     * Only the first argument follows "?". Every later one begins with "&", so any added argument
     * must too.
     */
    companion object {
        // Navigation route with a placeholder for each query argument
        val NAV_ROUTE_BUYING_POWER: String = StringBuilder()
            .append("buying-power-screen?")
            .append("incomeAnnual={incomeAnnual}")
            .append("&locationState={locationState}")
            .append("&budgetMonthly={budgetMonthly}")
            .append("&downPayment={downPayment}")
            .append("&debtMonthly={debtMonthly}")
            .append("&creditScoreCategory={creditScoreCategory}")
            .append("&buyingPowerConfigInd={buyingPowerConfigInd}")
            .append("&buyingPowerIngressSourceTxt={buyingPowerIngressSourceTxt}")
            .append("&buyingPowerIngressPropertyType={buyingPowerIngressPropertyType}")
            .toString()
    }
}
