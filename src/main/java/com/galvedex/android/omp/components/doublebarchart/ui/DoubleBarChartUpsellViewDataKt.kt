/*
 * Converts an upsell card response into view data by copying only the placement name, so every
 * other field keeps its empty or null default.
 */
@file:JvmName("DoubleBarChartUpsellViewDataKt")

package com.galvedex.android.omp.components.doublebarchart.ui

import com.galvedex.android.omp.data.model.DoubleBarChartUpsellCardResponse

public fun DoubleBarChartUpsellCardResponse.toViewData(): DoubleBarChartUpsellViewData = DoubleBarChartUpsellViewData(
    placementName = ompResponseData.placementName,
)
