/*
 * Holds a parsed listing-conversation reply with its response body, success flag and HTTP status,
 * each read by Moshi.
 */
package com.galvedex.satellite.model.moshi.listingConversation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListingConversation(
    @Json(name = "response")
    var response: Response? = null,
    @Json(name = "success")
    var success: Boolean? = null,
    @Json(name = "httpStatus")
    var httpStatus: Int? = null
)
