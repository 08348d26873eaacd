/*
 * Converts an upsell card response into view data: the placement name from its shared response
 * data and the card's texts; the body trigger text and the zestimate keep their defaults.
 */
@file:JvmName("DoubleBarChartUpsellViewDataKt")

package com.galvedex.android.omp.components.doublebarchart.ui

import com.galvedex.android.omp.data.model.DoubleBarChartUpsellCardResponse

public fun DoubleBarChartUpsellCardResponse.toViewData(): DoubleBarChartUpsellViewData = DoubleBarChartUpsellViewData(
    placementName = ompResponseData.placementName,
    titleText = titleText,
    bodyText = bodyText,
    ctaText = ctaText,
    ctaDestination = ctaDestination,
    tooltipBodyText = tooltipBodyText,
    tooltipTitleText = tooltipTitleText,
)
