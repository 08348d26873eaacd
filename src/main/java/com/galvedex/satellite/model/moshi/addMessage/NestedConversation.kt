/*
 * Models one conversation as decoded from JSON, pairing its listing details with a list of
 * NestedMessage entries, a ConversationStatus, and optional Application and Disclaimers objects.
 * Each property reads the JSON key of the same name.
 */
package com.galvedex.satellite.model.moshi.addMessage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.galvedex.satellite.model.moshi.listingConversation.Application

/**
 * The Moshi adapter rejects the JSON if a non-null property that has no default, such as
 * conversationId, address, conversation or status, is missing or null. Nullable properties become
 * null when their key is absent. Figures such as beds, bathroom counts and square footage arrive
 * as strings, not numbers. Both timestamps are millisecond Longs and may be null.
 */
@JsonClass(generateAdapter = true)
data class NestedConversation(
    @Json(name = "conversationId") val conversationId: String,
    @Json(name = "listingAlias") val listingAlias: String?,
    @Json(name = "listingName") val listingName: String?,
    @Json(name = "address") val address: String,
    @Json(name = "isApplicationEnabledByLandlord") val isApplicationEnabledByLandlord: Boolean,
    @Json(name = "conversation") val conversation: List<NestedMessage>,
    @Json(name = "lastReadTimestampMs") val lastReadTimestampMs: Long?,
    @Json(name = "isActive") val isActive: Boolean,
    @Json(name = "referenceEmail") val referenceEmail: String?,
    @Json(name = "hasUnreadMessage") val hasUnreadMessage: Boolean,
    @Json(name = "status") val status: ConversationStatus,
    @Json(name = "isMultifamily") val isMultifamily: Boolean,
    @Json(name = "acceptsReplies") val acceptsReplies: Boolean,
    @Json(name = "isConversationBlockedByZillow") val isConversationBlockedByZillow: Boolean,
    @Json(name = "mostRecentMessageTimestampMs") val mostRecentMessageTimestampMs: Long?,
    @Json(name = "photoUrl") val photoUrl: String? = null,
    @Json(name = "beds") val beds: String? = null,
    @Json(name = "numBathroomsLow") val numBathroomsLow: String? = null,
    @Json(name = "numBathroomsHigh") val numBathroomsHigh: String? = null,
    @Json(name = "pricing") val pricing: String? = null,
    @Json(name = "landlordName") val landlordName: String? = null,
    @Json(name = "application") val application: Application? = null,
    @Json(name = "squareFeetLow") val squareFeetLow: String? = null,
    @Json(name = "squareFeetHigh") val squareFeetHigh: String? = null,
    @Json(name = "landlordPhoneNumber") val landlordPhoneNumber: String? = null,
    @Json(name = "disclaimers") val disclaimers: Disclaimers? = null,
    @Json(name = "pricingDisplay") val pricingDisplay: String? = null,
)
