package com.galvedex.android.messaging.pub

import com.galvedex.android.inbox.model.SubTabVisibilityStatus

/**
 * What the agent-messaging (ZIM) inbox sub-tab shows: its visibility and the unread count of its
 * conversations.
 */
data class ZimSubTabState(
    val visibility: SubTabVisibilityStatus,
    val unreadCount: Int,
)
