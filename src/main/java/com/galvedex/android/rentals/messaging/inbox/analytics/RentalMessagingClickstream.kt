/*
 * Turns each rentals messaging UI action into one v2 Clickstream event. The public methods fix the
 * trigger type, location, object and semantic name, and the private send assembles the builders
 * and hands the result to analytics. Every event shares one trigger source. The messaging block is
 * attached only when a conversation id or an inbox type is given, and property information only on
 * sending a message.
 */
package com.galvedex.android.rentals.messaging.inbox.analytics

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger
import com.galvedex.android.zganalytics.schema.v2.Envelope
import com.galvedex.android.zganalytics.schema.v2.PropertyInformation
import com.galvedex.android.zganalytics.schema.v2.Semantic
import com.galvedex.android.zganalytics.schema.v2.ZimMessaging
import javax.inject.Inject

/**
 * Clickstream events of the rentals inbox and conversation screens (the satellite library's
 * global events). Each call sends one event; a conversation id, where known, travels in the
 * messaging block.
 */
class RentalMessagingClickstream @Inject constructor(
    private val analytics: ZillowAnalyticsInterface,
) {

    /**
     * Passes an inbox type, so the messaging block is attached even though there is no
     * conversation id.
     */
    fun trackSatelliteInboxScreenView() =
        send(VIEW, INBOX, "inbox", VIEW_CONTENT, inboxType = "inbox")

    /**
     * When the id is null, this call has no inbox type either, so the event goes out with no
     * messaging block.
     */
    fun trackSatelliteConversationScreenView(conversationId: String?) =
        send(VIEW, CONVERSATION, "conversation", VIEW_CONTENT, conversationId)

    fun trackSatelliteMessageClicked(conversationId: String) =
        send(INTERACTION, INBOX, "conversation", CLICK, conversationId)

    /**
     * The only event that carries property information; its trigger object and semantic name are
     * both send_message.
     */
    fun trackSatelliteSendMessage(propertyInformation: PropertyInformation?, conversationId: String) =
        send(INTERACTION, CONVERSATION, "send_message", "send_message", conversationId, propertyInformation = propertyInformation)

    /**
     * The three message-type selections tag the messaging block with the chosen list: archived,
     * recent or reported.
     */
    fun trackArchivedMessageTypeSelect() =
        send(INTERACTION, INBOX, "archived_message_type", CLICK, inboxType = "archived")

    fun trackRecentMessageTypeSelect() =
        send(INTERACTION, INBOX, "recent_message_type", CLICK, inboxType = "recent")

    fun trackReportedMessageTypeSelect() =
        send(INTERACTION, INBOX, "reported_message_type", CLICK, inboxType = "reported")

    fun trackConversationApplicationRequestedTap(conversationId: String) =
        send(INTERACTION, CONVERSATION, "application_requested", CLICK, conversationId)

    fun trackConversationApplyNowTap(conversationId: String) =
        send(INTERACTION, CONVERSATION, "apply_now", CLICK, conversationId)

    fun trackConversationArchiveMessageTap(conversationId: String?) =
        send(INTERACTION, CONVERSATION, "archive_message", CLICK, conversationId)

    fun trackConversationCallTap(conversationId: String) =
        send(INTERACTION, CONVERSATION, "call", CLICK, conversationId)

    fun trackConversationOverflowTap(conversationId: String?) =
        send(INTERACTION, CONVERSATION, "overflow_menu", CLICK, conversationId)

    fun trackConversationRecentMessageTap(conversationId: String?) =
        send(INTERACTION, CONVERSATION, "recent_message", CLICK, conversationId)

    fun trackConversationReportMessageTap(conversationId: String?) =
        send(INTERACTION, CONVERSATION, "report_message", CLICK, conversationId)

    fun trackConversationRequestToApplyTap(conversationId: String) =
        send(INTERACTION, CONVERSATION, "request_to_apply", CLICK, conversationId)

    fun trackConversationViewApplicationTap(conversationId: String?) =
        send(INTERACTION, CONVERSATION, "view_application", CLICK, conversationId)

    /**
     * The report dialog's two buttons share a location distinct from the conversation screen.
     */
    fun trackReportMessageCancel(conversationId: String?) =
        send(INTERACTION, REPORT_DIALOG, "report_message_cancel", CLICK, conversationId)

    fun trackReportMessageConfirm(conversationId: String?) =
        send(INTERACTION, REPORT_DIALOG, "report_message_confirm", CLICK, conversationId)

    /**
     * The upsell events pass neither an id nor an inbox type, so they never get a messaging block.
     */
    fun onZrmUpsellDownload() = send(INTERACTION, ZRM_UPSELL, "download", CLICK)

    fun onZrmUpsellDismiss() = send(INTERACTION, ZRM_UPSELL, "dismiss", CLICK)

    fun onZrmUpsellOpen() = send(VIEW, ZRM_UPSELL, "zrm_upsell", VIEW_CONTENT)

    /**
     * Named defaults let callers skip the optional fields; each one left null leaves its part of
     * the event unset.
     */
    private fun send(
        triggerType: String,
        triggerLocation: String,
        triggerObject: String,
        semanticEvent: String,
        conversationId: String? = null,
        inboxType: String? = null,
        propertyInformation: PropertyInformation? = null,
    ) {
        // The envelope is built with no fields set here; only trigger and semantic fields vary per
        // call.
        val builder = Clickstream.Builder()
            .envelope(Envelope.Builder().build())
            .clickstreamTrigger(
                ClickstreamTrigger.Builder()
                    .triggerTypeNm(triggerType)
                    .triggerLocationNm(triggerLocation)
                    .triggerSourceNm(SOURCE)
                    .triggerObjectNm(triggerObject)
                    .build()
            )
            .semantic(Semantic.Builder().semanticEventNm(semanticEvent).build())
        // Example: trackConversationCallTap("c1") gives a block with conversation c1 and a null
        // inbox type, while onZrmUpsellOpen passes neither and gets no block.
        if (conversationId != null || inboxType != null) {
            builder.zimMessaging(
                ZimMessaging.Builder().conversationId(conversationId).messageInboxType(inboxType).build()
            )
        }
        // Set only when the caller supplied it, which only trackSatelliteSendMessage can do.
        propertyInformation?.let { builder.propertyInformation(it) }
        // Exactly one trackEvent call per public method call; nothing is batched or deduplicated
        // here.
        analytics.trackEvent(builder.build())
    }

    /**
     * Constants shared by every event: the location values name the screen or dialog, and SOURCE
     * is the trigger source of all of them.
     */
    private companion object {
        const val VIEW = "view"
        const val INTERACTION = "interaction"
        const val VIEW_CONTENT = "view_content"
        const val CLICK = "click"
        const val SOURCE = "rental_messages"
        const val INBOX = "rental_messages_inbox"
        const val CONVERSATION = "rental_messages_conversation"
        const val REPORT_DIALOG = "rental_messages_report_dialog"
        const val ZRM_UPSELL = "rental_messages_zrm_upsell"
    }
}
