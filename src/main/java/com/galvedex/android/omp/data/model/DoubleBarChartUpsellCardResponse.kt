/*
 * Double-bar-chart card response: the card's title, body, CTA and tooltip texts plus the shared
 * response data, which supplies the placement name.
 */
package com.galvedex.android.omp.data.model

public data class DoubleBarChartUpsellCardResponse(
    val titleText: String,
    val bodyText: String,
    val ctaText: String,
    val ctaDestination: String,
    val tooltipTitleText: String,
    val tooltipBodyText: String,
    override val ompResponseData: OmpResponseData
) : OmpResponse
