/*
 * Describes the analytics hooks the inbox and conversation screens call. Each method is a
 * fire-and-forget notification with no return value. In the shown code,
 * sendApplicationClickStreamEvent reaches it through SatelliteLibrary.satelliteGaListener and
 * skips the call when that listener is null.
 */
package com.galvedex.satellite.ui.ga

import com.galvedex.satellite.model.PropertyDetails

/**
 * Receives the screen views and taps of the inbox and conversation screens, for analytics.
 */
interface SatelliteGlobalEventListener {
    fun inboxScreenView()

    fun messageScreenView(conversationId: String?)

    fun onMessageTapFromInbox(conversationId: String)

    fun onSendMessage(listingAlias: String, conversationId: String)

    fun onMoveToArchive()

    fun onMarkSpam()

    fun onApplyFromDropdown(propertyDetails: PropertyDetails)

    fun onArchivedMessageTypeSelect()

    fun onCallButtonTap()

    /**
     * Called by sendApplicationClickStreamEvent when getApplicationState gives
     * APPLICATION_REQUESTED.
     */
    fun onConversationApplicationRequestedTap(conversationId: String)

    /**
     * Called by sendApplicationClickStreamEvent for APPLY_NOW.
     */
    fun onConversationApplyNowTap(conversationId: String)

    fun onConversationArchiveMessageTap(conversationId: String?)

    fun onConversationCallTap(conversationId: String)

    fun onConversationOverflowTap(conversationId: String?)

    fun onConversationRecentMessageTap(conversationId: String?)

    fun onConversationReportMessageTap(conversationId: String?)

    /**
     * Called by sendApplicationClickStreamEvent for REQUEST_TO_APPLY.
     */
    fun onConversationRequestToApplyTap(conversationId: String)

    /**
     * Called by sendApplicationClickStreamEvent for VIEW_APPLICATION; no event is sent for NONE.
     */
    fun onConversationViewApplicationTap(conversationId: String?)

    fun onViewApplicationFromDropdown()

    fun onRequestToApplyFromDropdown()

    fun onMoveArchivedMessageToInbox()

    fun onRecentMessageTypeSelect()

    fun onReportMessageCancel(conversationId: String?)

    fun onReportMessageConfirm(conversationId: String?)

    fun onReportedMessageTypeSelect()

    fun onUnSpamMessage()

    fun onHDPCardTap()

    fun onZrmUpsellDownload()

    fun onZrmUpsellDismiss()

    fun onZrmUpsellOpen()
}
