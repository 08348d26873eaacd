/*
 * Top-level helpers for the library: chunked debug logging, error logging, call-site tags read
 * from the stack, Message predicates and sender lookup, mapping a nested message and its
 * conversation to one database Message row, and the current time. The logging helpers skip null
 * tags or messages, and longLog logs at most MAX_LOGGING_SIZE characters per recursive call.
 */
package com.galvedex.satellite.util

import android.content.Context
import android.util.Log
import com.galvedex.satellite.R
import com.galvedex.satellite.SatelliteLibrary
import com.galvedex.satellite.data.local.Message
import com.galvedex.satellite.data.local.PricingDisplay
import com.galvedex.satellite.model.moshi.addMessage.NestedConversation
import com.galvedex.satellite.model.moshi.addMessage.NestedMessage
import com.galvedex.satellite.ui.conversation.AiAutoResponseType
import com.galvedex.satellite.ui.conversation.MessageType
import com.galvedex.satellite.ui.conversation.TourSchedulingMessageType
import kotlin.math.min

private const val MAX_LOGGING_SIZE = 100

fun logDebug(tag: String?, message: String?) {
    if (message == null || tag == null) return
    longLog(tag, message, 0)
}

// Logcat truncates long entries, so the message is split into chunks logged one by one
fun longLog(tag: String, message: String, line: Int) {
    // On the first call, a message of up to 100 characters is logged whole under the caller's tag
    // and the recursion stops.
    if (message.length <= MAX_LOGGING_SIZE && line <= 0) {
        Log.d(tag, message)
        return
    }
    // The first chunk of a long message goes under the tag with a dollar sign prefix, while later
    // chunks go under an indented tag carrying the chunk number.
    if (line == 0) {
        Log.d(
            "$${tag}",
            message.substring(0, MAX_LOGGING_SIZE)
        )
    } else {
        // A remainder of 100 characters or fewer is the last chunk. For a 250-character message,
        // chunk 0 holds 0–99, chunk 1 holds 100–199, and chunk 2 holds the last 50 and returns.
        if (message.length <= MAX_LOGGING_SIZE) {
            Log.d("      $line->", message)
            return
        }
        val index = min(MAX_LOGGING_SIZE, message.length)
        Log.d(
            "      $line->",
            message.substring(0, index)
        )
    }
    // Each call drops the 100 characters it just logged and passes the rest on with the chunk
    // number raised by one.
    longLog(tag, message.substring(MAX_LOGGING_SIZE), line + 1)
}

fun logError(tag: String?, message: String?) {
    if (message == null || tag == null) return
    Log.e(tag, message)
    SatelliteLibrary.crashInterfaceListener
}

fun getLogTagWithMethod(): String {
    val elements = Thread.currentThread().stackTrace
    var tag = ""
    // Returns an empty string when the stack has three or fewer frames; otherwise it formats frame
    // 3 as file.method:line.
    if (elements.size > 3) {
        val stackTraceElement = elements[3]
        tag = "${stackTraceElement.fileName}.${stackTraceElement.methodName}:${stackTraceElement.lineNumber}"
    }
    return tag
}

fun Message.isEliseAi() = this.aiAutoResponseType.equals(AiAutoResponseType.ELISE_AI.value, true)

/**
 * A null messageType is checked as an empty string.
 */
fun Message.isTourSchedulingType(): Boolean = isTourSchedulingType(this.messageType ?: "")

/**
 * Uses senderName when present; otherwise an owned message shows the placeholder string resource
 * and any other message shows landlordName, or empty text if that is null too.
 */
fun Message.getSenderName(context: Context): String {
    return this.senderName
        ?: if (this.isMessageOwner) {
            context.getString(R.string.no_sender_name_placeholder)
        } else {
            this.landlordName ?: ""
        }
}

/**
 * A null blocked flag counts as not blocked, because only an explicit true disables replying.
 */
fun Message.isReplyingDisabled(): Boolean =
    this.messageType == MessageType.NOT_USING_CHAT.value || this.isConversationBlockedByZillow == true

fun isTourSchedulingType(type: String): Boolean {
    // The set of tour-scheduling values is rebuilt from the enum entries on every call.
    return type in TourSchedulingMessageType.entries.map { it.value }.toSet()
}

/**
 * Flattens one message into a row: message fields come from this, while listing, pricing,
 * application and status fields come from the conversation. A null listingAlias becomes an empty
 * string, and containsApplication is true exactly when an application object is present.
 */
fun NestedMessage.convertToDbMessage(conversation: NestedConversation): Message {
    return Message(
        messageId = this.messageId,
        conversationId = this.conversationId,
        senderName = this.senderName,
        senderEmail = this.senderEmail,
        isMessageOwner = this.isMessageOwner,
        message = this.message,
        messageDate = this.messageDateMs,
        messageType = this.messageType,
        listingAlias = conversation.listingAlias ?: "",
        listingName = conversation.listingName,
        isApplicationEnabledByLandlord = conversation.isApplicationEnabledByLandlord,
        lastReadTimestampMs = conversation.lastReadTimestampMs,
        address = conversation.address,
        isActive = conversation.isActive,
        photoUrl = conversation.photoUrl,
        rentalPrice = conversation.pricing,
        beds = conversation.beds,
        numBathroomsLow = conversation.numBathroomsLow,
        numBathroomsHigh = conversation.numBathroomsHigh,
        landlordName = conversation.landlordName,
        uiTreatmentType = this.uiTreatmentType,
        messageLinkId = this.messageLink?.linkId,
        messageLinkLinkData = this.messageLink?.linkData,
        messageLinkText = this.messageLink?.text,
        messageLinkUrl = this.messageLink?.url,
        title = this.title,
        applicationId = conversation.application?.applicationId,
        isApplicationsAllowed = conversation.application?.isApplicationsAllowed,
        applicationAlreadySentToRenter = conversation.application?.applicationAlreadySentToRenter,
        containsApplication = conversation.application != null,
        hasRequestedToApply = conversation.application?.hasRequestedToApply,
        hasUnreadMessage = conversation.hasUnreadMessage,
        isArchived = conversation.status.isArchived,
        isSpam = conversation.status.isSpam,
        squareFeetLow = conversation.squareFeetLow,
        squareFeetHigh = conversation.squareFeetHigh,
        isMultifamily = conversation.isMultifamily,
        landlordPhoneNumber = conversation.landlordPhoneNumber,
        mostRecentMessageTimestampMs = conversation.mostRecentMessageTimestampMs,
        aiAutoResponseType = this.aiAutoResponseType,
        isConversationBlockedByZillow = conversation.isConversationBlockedByZillow,
        eliseAIDisclaimer = conversation.disclaimers?.ai,
        pricingDisplay = when (conversation.pricingDisplay) {
            "LEGACY" -> PricingDisplay.LEGACY
            "TOTAL_PRICE" -> PricingDisplay.TOTAL_PRICE
            "FEES_MAY_APPLY" -> PricingDisplay.FEES_MAY_APPLY
            else -> PricingDisplay.LEGACY
        }
    )
}

/**
 * Reads the time through the library's timeProvider instead of calling the system clock directly.
 */
fun getTime(): Long {
  return SatelliteLibrary.timeProvider.currentTimeMillis()
}
