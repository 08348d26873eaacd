/*
 * Holds the text and optional Zestimate shown on the double bar chart upsell card, with every
 * field defaulting to empty or null.
 */
package com.galvedex.android.omp.components.doublebarchart.ui

public data class DoubleBarChartUpsellViewData(
    val placementName: String = "",
    val titleText: String = "",
    val bodyText: String = "",
    val bodyTriggerText: String = "",
    val ctaText: String = "",
    val ctaDestination: String = "",
    val tooltipBodyText: String = "",
    val tooltipTitleText: String = "",
    val zestimate: Int? = null,
)
