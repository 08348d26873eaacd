/*
 * Maps a nullable ingress query result to one of two internal ingress views, checking the details
 * view first and the input collection view second. It throws when neither is present.
 */
package com.galvedex.android.buyingpower.resolver

import com.galvedex.android.buyingpower.data.BuyingPowerIngressView
import com.galvedex.android.webservices.queries.zggraph.GetBuyingPowerIngressViewQuery

/**
 * Converts the types into our internal types [BuyingPowerIngressView]
 */
fun GetBuyingPowerIngressViewQuery.BuyingPowerIngressResult?.convert(): BuyingPowerIngressView {
    val input = this?.onBuyingPowerDetailsView?.buyingPowerDetailsViewFragment
    if (input != null) {
        return BuyingPowerIngressView.DetailsView(
            view = input.convert()
        )
    }

    val output = this?.onBuyingPowerInputCollectionView?.buyingPowerInputCollectionViewFragment
    if (output != null) {
        return BuyingPowerIngressView.InputCollectionView(
            view = output.convert()
        )
    }
    // A null receiver, or a result carrying neither fragment, ends here as an
    // IllegalStateException.
    throw IllegalStateException("No ingress view found")
}
