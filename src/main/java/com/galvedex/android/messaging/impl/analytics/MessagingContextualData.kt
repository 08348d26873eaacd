/*
 * Messaging context for analytics events. The tracker always sends the two totals and sends each
 * nullable field only when it is set.
 */
package com.galvedex.android.messaging.impl.analytics

import com.galvedex.android.illuminate.analytics.ZgIlluminateContextualData

data class MessagingContextualData(
    val totalUnreadMessages: Int,
    val totalConversations: Int,
    val conversationId: String? = null,
    val unreadMessagesForConversation: Int? = null,
    val attachmentId: String? = null,
    val totalAttachments: Int? = null,
    val messageId: String? = null,
    val mediaType: String? = null,
) : ZgIlluminateContextualData
