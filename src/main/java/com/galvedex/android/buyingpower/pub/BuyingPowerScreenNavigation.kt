/*
 * Defines a contract for showing the buying power flow, either as a full screen or as a dialog,
 * and for the route used to reach it. Each composable gets a BuyingPowerIngress and reports user
 * actions back through callbacks.
 */
package com.galvedex.android.buyingpower.pub

import androidx.compose.runtime.Composable

interface BuyingPowerScreenNavigation {
    /**
     * The screen leaves back, close and external navigation to the caller through callbacks.
     */
    @Composable
    fun PublicBuyingPowerScreen(
        ingress: BuyingPowerIngress,
        onBackClick: () -> Unit,
        onCloseClick: () -> Unit,
        onExternalDestination: (BuyingPowerExternalDestination) -> Unit,
    )

    /**
     * The dialog reports dismissal and its primary and secondary button taps separately.
     */
    @Composable
    fun PublicBuyingPowerDialog(
        ingress: BuyingPowerIngress,
        onDismiss: () -> Unit,
        onPrimaryClick: () -> Unit,
        onSecondaryClick: () -> Unit,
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
