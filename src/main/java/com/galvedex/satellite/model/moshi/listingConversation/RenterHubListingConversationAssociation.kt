/*
 * Wraps a reply tying listings to conversations.
 */
package com.galvedex.satellite.model.moshi.listingConversation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Properties are val, so unlike ListingConversation the object cannot change after Moshi builds
 * it, and httpStatus is read as Long.
 */
@JsonClass(generateAdapter = true)
data class RenterHubListingConversationAssociation(
    @Json(name = "httpStatus")
    val httpStatus: Long? = null,
    @Json(name = "response")
    val response: RenterHubListingConversationResponse? = null,
    @Json(name = "success")
    val success: Boolean? = null
)
