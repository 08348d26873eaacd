package com.galvedex.android.rentals.messaging.ingress.model

import com.squareup.moshi.JsonClass

/**
 * The renter-status reply: its payload, whether the call succeeded and the HTTP status.
 */
@JsonClass(generateAdapter = true)
data class GetRenterStatusResponse(
    val response: GetRenterStatus? = null,
    val success: Boolean? = null,
    val httpStatus: Long? = null,
)
