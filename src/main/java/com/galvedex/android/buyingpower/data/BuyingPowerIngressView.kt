/*
 * Carries either input-collection data or a details view; a when over this sealed type is
 * exhaustive without an else branch.
 */
package com.galvedex.android.buyingpower.data

sealed interface BuyingPowerIngressView {

    data class InputCollectionView(
        val view: BuyingPowerInputCollectionViewData
    ) : BuyingPowerIngressView

    data class DetailsView(
        val view: BuyingPowerDetailsView
    ) : BuyingPowerIngressView
}
