/*
 * Stores one conversation message as a Room row. The row also carries its conversation's listing,
 * application and folder fields, so the inbox and the conversation views can each read from a
 * single table. The composite key of conversationId, listingAlias and messageId means a row is
 * replaced only when all three match. The same messageId under another conversation or listing is
 * stored separately.
 */
package com.galvedex.satellite.data.local

import androidx.room.Entity
import com.galvedex.satellite.model.moshi.addMessage.AIDisclaimer
import com.galvedex.satellite.model.moshi.listingConversation.LinkID

/**
 * One message of a conversation, flattened with the listing, application and folder state of its
 * conversation so that a single row can draw both the inbox item and the conversation header.
 */
@Entity(
    tableName = "message",
    primaryKeys = ["conversationId", "listingAlias", "messageId"]
)
/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Only the key
 * columns and a few flags are non-null. LinkID, AIDisclaimer and PricingDisplay are not column
 * types Room stores natively, so they need type converters.
 */
data class Message(
    var messageId: String = "",
    var senderName: String? = null,
    var senderEmail: String? = null,
    var referenceEmail: String = "",
    var referenceName: String = "",
    var isMessageOwner: Boolean = false,
    var message: String? = null,
    var messageDate: Long? = null,
    var messageType: String? = null,
    var conversationId: String = "",
    var inquiryId: String? = null,
    var listingAlias: String = "",
    var listingName: String? = null,
    var address: String? = null,
    var lastReadTimestampMs: Long? = null,
    var status: String? = null,
    var hasUnreadMessage: Boolean = false,
    var isArchived: Boolean = false,
    var isSpam: Boolean = false,
    var isActive: Boolean? = null,
    var messageLinkId: LinkID? = null,
    var messageLinkUrl: String? = null,
    var messageLinkText: String? = null,
    var messageLinkLinkData: String? = null,
    var title: String? = null,
    var uiTreatmentType: String? = null,
    var photoUrl: String? = null,
    var rentalPrice: String? = null,
    var beds: String? = null,
    var numBathroomsLow: String? = null,
    var numBathroomsHigh: String? = null,
    var squareFeetLow: String? = null,
    var squareFeetHigh: String? = null,
    var landlordName: String? = null,
    var isMultifamily: Boolean? = null,
    var encodedAlias: String = "",
    var landlordPhoneNumber: String? = null,
    var applicationId: String? = null,
    var isApplicationsAllowed: Boolean? = null,
    var isApplicationEnabledByLandlord: Boolean? = null,
    var applicationAlreadySentToRenter: Boolean? = null,
    var containsApplication: Boolean? = null,
    var hasRequestedToApply: Boolean? = null,
    var mostRecentMessageTimestampMs: Long? = null,
    var aiAutoResponseType: String? = null,
    var isConversationBlockedByZillow: Boolean? = null,
    var eliseAIDisclaimer: AIDisclaimer? = null,
    var pricingDisplay: PricingDisplay? = null
)
