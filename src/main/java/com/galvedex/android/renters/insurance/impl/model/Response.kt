package com.galvedex.android.renters.insurance.impl.model

import com.squareup.moshi.JsonClass

/**
 * The upsell the renter hub service created: its id, whether insurance is required and whether
 * the upsell is to be shown, the partner page it opens, and the zip code and monthly price
 * estimate it was priced for.
 */
@JsonClass(generateAdapter = true)
data class Response(
    val id: String? = null,
    val isInsuranceRequired: Boolean? = null,
    val monthlyPriceEstimate: String? = null,
    val shouldDisplayUpsell: Boolean? = null,
    val url: String? = null,
    val zip: String? = null,
)
