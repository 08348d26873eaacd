/*
 * Forwards analytics events to a SimpleAnalyticsTracker only when they carry messaging context,
 * and attaches a ZimMessaging block built from that context.
 */
package com.galvedex.android.messaging.impl.analytics

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.analytics.SimpleAnalyticsTracker
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.messaging.pub.analytics.MessagingAnalyticsTracker
import com.galvedex.android.zganalytics.schema.v2.ZimMessaging
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class MessagingAnalyticsTrackerImpl
@Inject
constructor(
    private val analyticsTracker: SimpleAnalyticsTracker,
) : MessagingAnalyticsTracker {
    override fun track(analytics: ZgIlluminateAnalyticsModel) {
        // Events whose contextual data is null or of another type are dropped silently, so nothing
        // is tracked for them.
        val messagingContextData = analytics.contextualData as? MessagingContextualData ?: return
        analyticsTracker.track(analytics) {
            zimMessaging(
                ZimMessaging.Builder().apply {
                    // This is set unconditionally, so every tracked event is marked as having
                    // messages, even when both counts are zero.
                    hasMsgsInd(true)
                    unreadMsgsAllConversationsCnt(messagingContextData.totalUnreadMessages)
                    conversationsCnt(messagingContextData.totalConversations)
                    // Optional values reach the builder only when they are non-null. For example,
                    // a context holding just the two totals sets only the flag and the two counts.
                    messagingContextData.conversationId?.let { conversationId(it) }
                    messagingContextData.unreadMessagesForConversation?.let { unreadMsgsSingleConversationCnt(it) }
                    messagingContextData.attachmentId?.let { attachmentId(it) }
                    messagingContextData.totalAttachments?.let { numAttachments(it) }
                    messagingContextData.messageId?.let { messageId(it) }
                    messagingContextData.mediaType?.let { mediaType(it) }
                }.build()
            )
        }
    }
}
