/*
 * Emphasized card response: the card's title, body, CTA and tooltip texts plus the shared response
 * data, which supplies the placement name.
 */
package com.galvedex.android.omp.data.model

public data class EmphasizedUpsellCardResponse(
    val titleText: String,
    val bodyText: String,
    val ctaText: String,
    val ctaDestination: String,
    val tooltipHeaderText: String,
    val tooltipBodyText: String,
    override val ompResponseData: OmpResponseData
) : OmpResponse
