package com.galvedex.android.renters.insurance.impl.model

import com.squareup.moshi.JsonClass

/**
 * The renter hub service's answer to creating an upsell: the upsell, or the error, with the HTTP
 * status and success flag it reports.
 */
@JsonClass(generateAdapter = true)
data class CreateUpsellResponse(
    val error: Error? = null,
    val httpStatus: Int? = null,
    val response: Response? = null,
    val success: Boolean? = null,
)
