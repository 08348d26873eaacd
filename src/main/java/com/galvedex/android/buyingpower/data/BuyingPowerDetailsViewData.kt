/*
 * Holds the state of a details screen; the error view, normal view, exception and actionable
 * negative outcome are separate nullable slots, all null by default.
 */
package com.galvedex.android.buyingpower.data

import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerLoadingState

/**
 * Loading starts at IDLE, the save button is visible and isVisualRefresh is on, while
 * isSimplifiedCore is off unless set.
 */
data class BuyingPowerDetailsViewData(
    val typename: String? = null,
    val onBuyingPowerDetailsGeneralErrorView: BuyingPowerDetailsErrorView? = null,
    val onBuyingPowerDetailsView: BuyingPowerDetailsView? = null,
    val onBuyingPowerException: BuyingPowerException? = null,
    val onActionableNegativeOutcome: ActionableErrorView? = null,
    val onLoadingState: BuyingPowerLoadingState = BuyingPowerLoadingState.IDLE,
    val saveButtonIsVisible: Boolean = true,
    val isSimplifiedCore : Boolean = false,
    val isVisualRefresh: Boolean = true,
)
