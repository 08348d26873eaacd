/*
 * Reads the first non-loading state of the repository's conversation map stream and hands it to
 * caller callbacks, returning whatever they produce. Loading states are skipped. An upstream
 * exception is logged, sent to telemetry and replaced by an empty state. firstOrNull stops
 * collecting after one mapped value.
 */
package com.galvedex.android.zim.share.sheet.impl.util

import com.galvedex.android.illuminate.flowcoordinator.StreamState
import com.galvedex.android.messaging.pub.data.MessagingRepository
import com.galvedex.android.messaging.pub.model.ConversationMapModel
import com.galvedex.android.util.Logger
import com.galvedex.android.zim.share.sheet.impl.monitoring.ZSSTelemetry
import com.galvedex.android.zim.share.sheet.impl.monitoring.ZSSTelemetrySource
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class ZSSConversationMapProvider @Inject constructor(
    private val messagingRepository: MessagingRepository,
    private val logger: Logger,
    private val telemetry: ZSSTelemetry,
) {
    /**
     * States that carry usable data, including partial errors, refreshing and paginating, go to
     * onSuccess, and every other non-loading state goes to onInvalidState. The result is null if
     * the stream completes without emitting.
     */
    suspend fun getConversationState(onSuccess: (ConversationMapModel?) -> ConversationMapModel?, onInvalidState: (StreamState<*>) -> ConversationMapModel?) =
        messagingRepository.conversationMapStream
            .filterNot { it is StreamState.Loading }
            .catch { e ->
                logger.error(e)
                telemetry.trackError(ZSSTelemetrySource.FetchingConversations, e)
                // Empty is not in the success branch, so after a failure onInvalidState receives
                // this state with an empty model.
                emit(StreamState.Empty(data = ConversationMapModel()))
            }
            .map { state ->
                when (state) {
                    is StreamState.Error.Partial,
                    is StreamState.Refreshing,
                    is StreamState.Paginating,
                    is StreamState.Data,
                    -> onSuccess(state.data)

                    else -> onInvalidState(state)
                }
            }
            .firstOrNull()
}
