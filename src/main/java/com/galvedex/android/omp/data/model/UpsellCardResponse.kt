/*
 * Standard upsell card response: four display strings plus shared response data, which supplies
 * the placement name.
 */
package com.galvedex.android.omp.data.model

public data class UpsellCardResponse(
    val titleText: String,
    val bodyText: String,
    val ctaText: String,
    val ctaDestination: String,
    override val ompResponseData: OmpResponseData
) : OmpResponse
