/*
 * Carries one listing conversation record decoded from JSON by a generated Moshi adapter, each
 * property bound to the same-named key.
 */
package com.galvedex.satellite.model.moshi.listingConversation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, so a missing key decodes as null instead of failing the parse;
 * callers must null-check each one.
 */
@JsonClass(generateAdapter = true)
data class RenterHubListingConversationResponse(
    @Json(name = "conversationId")
    val conversationId: String? = null,
    @Json(name = "createdDateMs")
    val createdDateMs: Long? = null,
    @Json(name = "listingAlias")
    val listingAlias: String? = null,
    @Json(name = "referenceId")
    val referenceId: String? = null,
    @Json(name = "referenceIdType")
    val referenceIdType: String? = null,
    @Json(name = "renterBrand")
    val renterBrand: String? = null,
    @Json(name = "renterEmailAddress")
    val renterEmailAddress: String? = null,
    @Json(name = "renterName")
    val renterName: String? = null,
    @Json(name = "renterPhoneNumber")
    val renterPhoneNumber: String? = null,
)
