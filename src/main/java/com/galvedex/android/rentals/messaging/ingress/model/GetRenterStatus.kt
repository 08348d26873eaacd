package com.galvedex.android.rentals.messaging.ingress.model

import com.squareup.moshi.JsonClass

/**
 * The renter's messaging status: whether the messages entry point shows.
 */
@JsonClass(generateAdapter = true)
data class GetRenterStatus(
    val shouldShowMessageIngress: Boolean? = null,
)
