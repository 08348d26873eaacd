package com.galvedex.android.messaging.impl.data.repositories.analytics

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.messaging.media.model.MediaItem
import com.galvedex.android.messaging.pub.model.ConversationId

@StabilityInferred(parameters = 0)
data class MessagingAnalyticsContext(
    val conversationId: ConversationId?,
    val associatedAttachments: List<MediaItem>
)
