/*
 * Loads the messages of one conversation from the remote service as MessageWithAttachments pages,
 * keyed by message references. The first load has a null key, and each later load uses the
 * previous page's nextKey. That key is the id of the last message in the previous response. Every
 * successful load logs its duration to the optional telemetry listener, and failures come back as
 * error results.
 */
package com.galvedex.satellite.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.galvedex.satellite.data.local.MessageWithAttachments
import com.galvedex.satellite.data.remote.SatelliteService
import com.galvedex.satellite.util.SatelliteTelemetryListener
import com.galvedex.satellite.util.convertToDbMessage
import com.galvedex.satellite.util.getTime
import kotlin.coroutines.cancellation.CancellationException

class ConversationPagingSource(
    private val satelliteService: SatelliteService,
    private val telemetryListener: SatelliteTelemetryListener?,
    private val conversationId: String
) : PagingSource<String, MessageWithAttachments>() {

    override fun getRefreshKey(state: PagingState<String, MessageWithAttachments>): String? {
        // Try to find the key that loaded the closest page to anchorPosition, which is
        // the nextKey of the page before it
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            val index = anchorPage?.let { state.pages.indexOf(it) } ?: -1
            // With loaded pages A, B and C and the anchor in C, the refresh key is B's nextKey,
            // because that is the key C was loaded with. An anchor in the first page, or in a page
            // not found in the list, gives null, so the refresh starts again at 0.
            if (index > 0) state.pages[index - 1].nextKey else null
        }
    }

    @Suppress("InstanceOfCheckForException")
    override suspend fun load(
        params: LoadParams<String>
    ): LoadResult<String, MessageWithAttachments> {
        val reference = params.key
        // The first page starts at 0; later pages are located by the last message reference
        val start = if (reference.isNullOrEmpty()) 0 else null
        val startTs = getTime()
        val result = try {
            satelliteService.getAllForConversation(
                start = start,
                pageSize = params.loadSize,
                conversationId = conversationId,
                lastReference = reference
            )
        } catch (e: Exception) {
            // Cancellation is rethrown so the paging coroutine stops, and only other exceptions
            // become LoadResult.Error.
            if (e is CancellationException) throw e
            return LoadResult.Error(throwable = e)
        }
        return if (result.success) {
            telemetryListener?.logTelemetry(
                SuccessEvent.GET_ALL_SUCCESS.value,
                mapOf("loadTime" to getTime() - startTs)
            )
            // Counts conversations, not messages: with loadSize 20, a count of 20 or more asks for
            // another page, while 19 ends paging.
            val hasNextPage = result.response.pageConversationCount >= params.loadSize
            // Taken from the last message of the last conversation in response order, before
            // sorting; null if either list is empty.
            val nextRef = result.response.conversations.lastOrNull()?.conversation?.lastOrNull()?.messageId
            // All messages are merged into one list with the newest messageDate first, so this
            // order can differ from the response order that nextRef was taken from.
            val messages = result.response.conversations
                .map { conversation ->
                    conversation.conversation.map { message ->
                        message.convertToDbMessage(conversation)
                    }
                }
                .flatten()
                .sortedByDescending { message -> message.messageDate }
            // Each attachment is changed in place to carry its message and conversation ids, which
            // the filter below uses to pair it with its message.
            val attachments = result.response.conversations.map { conversation ->
                conversation.conversation.map { message ->
                    message.attachments.map { attachment ->
                        attachment.apply {
                            this.messageId = message.messageId
                            this.conversationId = conversation.conversationId
                        }
                    }
                }
            }.flatten().flatten()
            // prevKey is always null, so this source only pages forward from the first load.
            LoadResult.Page(
                prevKey = null,
                nextKey = if (hasNextPage) nextRef else null,
                data = messages.map { message ->
                    MessageWithAttachments(
                        message = message,
                        attachments = attachments.filter { attachment ->
                            attachment.messageId == message.messageId
                        }
                    )
                }
            )
        } else {
            LoadResult.Error(throwable = Exception("${result.httpStatus}"))
        }
    }
}
