/*
 * Maps an upsell card response into view data, copying its four text fields and taking the
 * placement name from its nested response data.
 */
@file:JvmName("UpsellCardViewDataKt")

package com.galvedex.android.omp.components.upsellcard

import com.galvedex.android.omp.data.model.UpsellCardResponse

public fun UpsellCardResponse.toViewData(): UpsellCardViewData {
    return UpsellCardViewData(
        placementName = ompResponseData.placementName,
        titleText = titleText,
        bodyText = bodyText,
        ctaText = ctaText,
        ctaDestination = ctaDestination
    )
}
