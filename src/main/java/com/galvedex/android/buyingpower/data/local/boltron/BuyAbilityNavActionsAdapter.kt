package com.galvedex.android.buyingpower.data.local.boltron

import com.galvedex.android.buyingpower.data.BuyingPowerDetailsView
import com.galvedex.android.buyingpower.navigation.BuyingPowerNavigationAction

/**
 * Handles a BuyingPowerDetailsView and reports the resulting BuyingPowerNavigationAction
 * through the navigationAction callback.
 */
interface BuyAbilityNavActionsAdapter {
    /**
     * The result goes to navigationAction instead of being returned, so callers should not assume
     * it runs before onDetailView returns.
     */
    fun onDetailView(
        detailsView: BuyingPowerDetailsView,
        navigationAction: (BuyingPowerNavigationAction) -> Unit
    )
}
