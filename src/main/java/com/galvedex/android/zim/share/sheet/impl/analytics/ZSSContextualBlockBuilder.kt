package com.galvedex.android.zim.share.sheet.impl.analytics

import com.galvedex.android.illuminate.flowcoordinator.StreamState
import com.galvedex.android.messaging.pub.data.MessagingRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.firstOrNull

/**
 * Supplies the sheet-wide values of the analytics block from the user's conversations.
 * getHasMessages reads the current conversations and refreshes conversationsCount and
 * unreadMessagesCount, so it is called before those two are read. A failing stream counts as no
 * conversations.
 */
class ZSSContextualBlockBuilder @Inject constructor(
    private val messagingRepository: MessagingRepository,
) {
    var conversationsCount: Int = 0
        private set

    var unreadMessagesCount: Int = 0
        private set

    suspend fun getHasMessages(): Boolean {
        val conversations = messagingRepository.conversationMapStream
            .filterNot { it is StreamState.Loading }
            .catch { }
            .firstOrNull()
            ?.data
            ?.conversations
            ?.values
            .orEmpty()
        conversationsCount = conversations.size
        unreadMessagesCount = conversations.sumOf { it.unreadCount }
        return conversations.isNotEmpty()
    }
}
