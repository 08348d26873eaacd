/*
 * Records messaging analytics for the share sheet: each ZSSTracker method pairs one
 * ZSSMessagingEvent with a contextual block and passes both to ZSSAnalyticsImpl.track. Every block
 * carries the same three sheet-wide values from ZSSContextualBlockBuilder. They are read at the
 * moment of each call, not captured at construction, so an event reports whatever the builder
 * holds when it fires. Conversation-level events also add the conversation id and, where the
 * method accepts it, that conversation's unread count.
 */
package com.galvedex.android.zim.share.sheet.impl.analytics

import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.zim.share.sheet.impl.analytics.eventinfo.createZSSContextualBlockInfo
import com.galvedex.android.zim.share.sheet.impl.analytics.events.messaging.ZSSMessagingEvent
import com.galvedex.android.zim.share.sheet.impl.compose.viewdata.ZSSOptionType

/**
 * Keeps no state of its own; everything sent comes from the method arguments and the two injected
 * collaborators.
 */
class ZSSTracker(
    private val zssAnalyticsImpl: ZSSAnalyticsImpl,
    private val zssContextualBlockBuilder: ZSSContextualBlockBuilder
) {
    /**
     * Declared suspend, as is every method here, so callers must be inside a coroutine. This is a
     * sheet-level event, so the block gets only the three sheet-wide values and no conversation
     * fields.
     */
    suspend fun trackShareSheetOpened() {
        zssAnalyticsImpl.track(
            ZSSMessagingEvent.ShareSheetOpened,
            createZSSContextualBlockInfo(
                zssContextualBlockBuilder.getHasMessages(),
                zssContextualBlockBuilder.conversationsCount,
                zssContextualBlockBuilder.unreadMessagesCount
            )
        )
    }

    /**
     * A null unreadCount is passed through unchanged. It counts one
     * conversation's unread messages, while the builder's unreadMessagesCount is a separate
     * sheet-wide value.
     */
    suspend fun trackConversationTapped(conversationId: ConversationId?, unreadCount: Int?) {
        zssAnalyticsImpl.track(
            ZSSMessagingEvent.ConversationTapped,
            createZSSContextualBlockInfo(
                zssContextualBlockBuilder.getHasMessages(),
                zssContextualBlockBuilder.conversationsCount,
                zssContextualBlockBuilder.unreadMessagesCount,
                conversationId = conversationId,
                unreadMessagesSingleConversationCount = unreadCount
            )
        )
    }

    /**
     * Takes the same arguments as trackConversationTapped and builds the same block; only the
     * event differs. A change to the block fields has to be repeated in each of these methods.
     */
    suspend fun trackOptionalMessageEntered(
        conversationId: ConversationId?, unreadCount: Int?
    ) {
        zssAnalyticsImpl.track(
            ZSSMessagingEvent.OptionalMessageEntered,
            createZSSContextualBlockInfo(
                zssContextualBlockBuilder.getHasMessages(),
                zssContextualBlockBuilder.conversationsCount,
                zssContextualBlockBuilder.unreadMessagesCount,
                conversationId = conversationId,
                unreadMessagesSingleConversationCount = unreadCount
            )
        )
    }

    /**
     * Builds the same block as trackOptionalMessageEntered, with the send-button event.
     */
    suspend fun trackSendButtonTapped(
        conversationId: ConversationId?, unreadCount: Int?
    ) {
        zssAnalyticsImpl.track(
            ZSSMessagingEvent.SendButtonTapped,
            createZSSContextualBlockInfo(
                zssContextualBlockBuilder.getHasMessages(),
                zssContextualBlockBuilder.conversationsCount,
                zssContextualBlockBuilder.unreadMessagesCount,
                conversationId = conversationId,
                unreadMessagesSingleConversationCount = unreadCount
            )
        )
    }

    /**
     * Builds the same block again, this time for the toast event.
     */
    suspend fun trackConfirmationToastDisplayed(
        conversationId: ConversationId?, unreadCount: Int?
    ) {
        zssAnalyticsImpl.track(
            ZSSMessagingEvent.ConfirmationToastDisplayed,
            createZSSContextualBlockInfo(
                zssContextualBlockBuilder.getHasMessages(),
                zssContextualBlockBuilder.conversationsCount,
                zssContextualBlockBuilder.unreadMessagesCount,
                conversationId = conversationId,
                unreadMessagesSingleConversationCount = unreadCount
            )
        )
    }

    /**
     * Unlike the other conversation events, this one passes only the conversation id, with no
     * single-conversation unread count.
     */
    suspend fun trackConfirmationToastButtonTapped(conversationId: ConversationId) {
        zssAnalyticsImpl.track(
            ZSSMessagingEvent.ConfirmationToastButtonTapped,
            createZSSContextualBlockInfo(
                zssContextualBlockBuilder.getHasMessages(),
                zssContextualBlockBuilder.conversationsCount,
                zssContextualBlockBuilder.unreadMessagesCount,
                conversationId = conversationId
            )
        )
    }

    /**
     * Mirrors trackShareSheetOpened. Because the builder is read again here, the values sent may
     * differ from those sent at open if the builder changed in between.
     */
    suspend fun trackShareSheetClosed() {
        zssAnalyticsImpl.track(
            ZSSMessagingEvent.ShareSheetClosed,
            createZSSContextualBlockInfo(
                zssContextualBlockBuilder.getHasMessages(),
                zssContextualBlockBuilder.conversationsCount,
                zssContextualBlockBuilder.unreadMessagesCount
            )
        )
    }

    /**
     * The tapped option travels inside the event object, not in the contextual block.
     */
    suspend fun trackBottomOptionTapped(optionType: ZSSOptionType) {
        zssAnalyticsImpl.track(
            ZSSMessagingEvent.BottomOptionTapped(optionType),
            createZSSContextualBlockInfo(
                zssContextualBlockBuilder.getHasMessages(),
                zssContextualBlockBuilder.conversationsCount,
                zssContextualBlockBuilder.unreadMessagesCount
            )
        )
    }
}
