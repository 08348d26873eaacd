/*
 * Loads the latest messages across conversations from the remote service, using integer offsets as
 * page keys. load sends the key as start and turns each conversation's messages into Message rows
 * in response order. It then moves the next key forward by the number of messages returned.
 * getRefreshKey rounds a key from a neighbouring page to a multiple of pageSize.
 */
package com.galvedex.satellite.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.galvedex.satellite.data.local.Message
import com.galvedex.satellite.data.remote.SatelliteService
import com.galvedex.satellite.util.SatelliteTelemetryListener
import com.galvedex.satellite.util.convertToDbMessage
import com.galvedex.satellite.util.getTime
import kotlin.coroutines.cancellation.CancellationException

class InboxPagingSource(
    private val satelliteService: SatelliteService,
    private val telemetryListener: SatelliteTelemetryListener?,
    private val pageSize: Int
) : PagingSource<Int, Message>() {

    override fun getRefreshKey(state: PagingState<Int, Message>): Int? {
        // Try to find the page key of the closest page to anchorPosition, from
        // either the prevKey or the nextKey
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.let { prevKey ->
                val newPrevKey = prevKey + pageSize
                // Steps forward one page from the previous key and rounds down: with pageSize 20,
                // prevKey 25 becomes 45 and then 40.
                newPrevKey - (newPrevKey % pageSize)
            } ?: anchorPage?.nextKey?.let { nextKey ->
                val newNextKey = nextKey - pageSize
                // With pageSize 20, nextKey 15 gives -5, which is clamped to 0, and nextKey 45
                // gives 25, which is rounded down to 20.
                if (newNextKey < 0) {
                    0
                } else {
                    newNextKey - (newNextKey % pageSize)
                }
            }
        }
    }

    @Suppress("InstanceOfCheckForException")
    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, Message> {
        // A null key, as on the first load, starts at offset 0.
        val reference = params.key ?: 0
        val startTs = getTime()
        val result = try {
            satelliteService.getLatestConversations(
                start = reference,
                pageSize = params.loadSize
            )
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            return LoadResult.Error(throwable = e)
        }
        return if (result.success) {
            telemetryListener?.logTelemetry(
                SuccessEvent.GET_LATEST_SUCCESS.value,
                mapOf("loadTime" to getTime() - startTs)
            )
            val messages = result.response.conversations
                .map { conversation ->
                    conversation.conversation.map { message ->
                        message.convertToDbMessage(conversation)
                    }
                }
                .flatten()
            val hasNextPage = result.response.hasNextPage
            // prevKey steps back one pageSize without going below 0 and is null only at offset 0.
            // nextKey counts messages, not conversations, so offset 40 with 18 messages gives 58.
            LoadResult.Page(
                prevKey = if (reference == 0) null else (reference - pageSize).coerceAtLeast(0),
                nextKey = if (hasNextPage) reference + messages.size else null,
                data = messages
            )
        } else LoadResult.Error(throwable = Exception("${result.httpStatus}"))
    }
}
