/*
 * Holds one listing conversation as Moshi decodes it from JSON. It carries the message list, the
 * read and most-recent timestamps in milliseconds, the reference contact, and listing details such
 * as address, price, beds and low/high ranges for bathrooms and square feet. It also carries
 * landlord contact and application state. Nothing here transforms data, so callers read the fields
 * after decoding and must handle null for each one.
 */
package com.galvedex.satellite.model.moshi.listingConversation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Conversation(
    @Json(name = "conversation")
    val conversation: List<Message>? = null,
    @Json(name = "conversationId")
    val conversationId: String? = null,
    @Json(name = "lastReadTimestampMs")
    val lastReadTimestampMs: Long? = null,
    @Json(name = "listingAlias")
    val listingAlias: String? = null,
    @Json(name = "inquiryId")
    val inquiryId: String? = null,
    @Json(name = "referenceId")
    val referenceId: String? = null,
    @Json(name = "referenceIdType")
    val referenceIdType: String? = null,
    @Json(name = "address")
    val address: String? = null,
    @Json(name = "isApplicationEnabledByLandlord")
    val isApplicationEnabledByLandlord: Boolean? = null,
    @Json(name = "mostRecentMessageTimestampMs")
    val mostRecentMessageTimestampMs: Long? = null,
    @Json(name = "hasUnreadMessage")
    val hasUnreadMessage: Boolean? = null,
    @Json(name = "referenceEmail")
    val referenceEmail: String? = null,
    @Json(name = "referenceName")
    val referenceName: String? = null,
    @Json(name = "isActive")
    val isActive: Boolean? = null,
    @Json(name = "propertyTypeCode")
    val propertyTypeCode: Int? = null,
    @Json(name = "isMultifamily")
    val multifamily: Boolean? = null,
    @Json(name = "applicationAlreadySent")
    val applicationAlreadySent: Boolean? = null,
    @Json(name = "status")
    val status: ConversationStatus? = null,
    @Json(name = "referenceRelayEmail")
    val referenceRelayEmail: String? = null,
    @Json(name = "photoUrl")
    val photoUrl: String? = null,
    @Json(name = "pricing")
    val price: String? = null,
    @Json(name = "beds")
    val beds: String? = null,
    @Json(name = "numBathroomsLow")
    val numBathroomsLow: String? = null,
    @Json(name = "numBathroomsHigh")
    val numBathroomsHigh: String? = null,
    @Json(name = "squareFeetLow")
    val squareFeetLow: String? = null,
    @Json(name = "squareFeetHigh")
    val squareFeetHigh: String? = null,
    @Json(name = "landlordName")
    val landlordName: String? = null,
    @Json(name = "landlordPhoneNumber")
    val landlordPhoneNumber: String? = null,
    @Json(name = "encodedAlias")
    val encodedAlias: String? = null,
    @Json(name = "application")
    val application: Application? = null,
    @Json(name = "acceptsReplies")
    val acceptsReplies: Boolean? = null,
)
