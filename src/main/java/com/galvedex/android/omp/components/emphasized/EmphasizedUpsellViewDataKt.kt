/*
 * Maps a card response into view data. The view model calls this on every new message and replaces
 * its state with the result.
 */
@file:JvmName("EmphasizedUpsellViewDataKt")

package com.galvedex.android.omp.components.emphasized

import com.galvedex.android.omp.data.model.EmphasizedUpsellCardResponse

// The placement name comes from the shared response data and the texts from the card; the
// zestimate keeps its default.
public fun EmphasizedUpsellCardResponse.toViewData(): EmphasizedUpsellViewData {
    return EmphasizedUpsellViewData(
        placementName = ompResponseData.placementName,
        titleText = titleText,
        bodyText = bodyText,
        ctaText = ctaText,
        ctaDestination = ctaDestination,
        tooltipHeaderText = tooltipHeaderText,
        tooltipBodyText = tooltipBodyText,
    )
}
