/*
 * Keeps a local cache of conversations in step with a remote source and exposes it as streams of
 * StreamState. Two coordinators are built at construction. One handles the single conversation
 * map, keyed by Unit. The other handles per-conversation message pages, keyed by ConversationId.
 * Both read from local data source streams and write fetched data back through the local source.
 * The stream members ask a coordinator for a stream with a conditional refresh rule, while the
 * suspend methods fetch remotely and save directly to the local source, each running its body
 * inside suspendRunCatching and returning the Result it produces.
 */
package com.galvedex.android.messaging.impl.data.repositories

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.illuminate.flowcoordinator.FlowCoordinator
import com.galvedex.android.illuminate.flowcoordinator.RefreshStrategy
import com.galvedex.android.illuminate.flowcoordinator.StreamState
import com.galvedex.android.illuminate.flowcoordinator.pageFetcher
import com.galvedex.android.illuminate.flowcoordinator.pageSaver
import com.galvedex.android.illuminate.flowcoordinator.singleFetcher
import com.galvedex.android.illuminate.flowcoordinator.singleSaver
import com.galvedex.android.illuminate.flowcoordinator.stream
import com.galvedex.android.illuminate.util.suspendRunCatching
import com.galvedex.android.messaging.impl.data.datasource.ConversationLocalDataSource
import com.galvedex.android.messaging.impl.data.datasource.ConversationRemoteDataSource
import com.galvedex.android.messaging.impl.domain.provider.CurrentUserProvider
import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.messaging.pub.model.ConversationMapModel
import com.galvedex.android.messaging.pub.model.ConversationModel
import com.galvedex.android.messaging.pub.model.MessageCursor
import com.galvedex.android.messaging.pub.model.ParticipantId
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * The Anvil ContributesBinding annotation with AppScope binds this class as the
 * ConversationRepository implementation in the app-scope graph.
 */
@ContributesBinding(AppScope::class)
class ConversationRepositoryImpl @Inject constructor(
    private val localDataSource: ConversationLocalDataSource,
    private val remoteDataSource: ConversationRemoteDataSource,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val currentUserProvider: CurrentUserProvider
) : ConversationRepository {

    // Coordinator for the conversation map
    private val conversationMapCoordinator: FlowCoordinator<Unit, ConversationMapModel> = FlowCoordinator(
        fetcher = singleFetcher {
            // The map fetch takes no key and no cursor. The saver writes the fetched map whole,
            // and isEmpty counts a map with no conversations as empty.
            remoteDataSource.fetchConversationMap()
        },
        saver = singleSaver { _, conversationMap ->
            localDataSource.saveConversationMap(conversationMap)
        },
        cacheStream = {
            localDataSource.getConversationMapModel()
        },
        isEmpty = { it.conversations.isEmpty() },
        dispatcherProvider = dispatcherProvider
    )

    // Coordinator for paged conversation details
    private val conversationCoordinator: FlowCoordinator<ConversationId, ConversationModel> = FlowCoordinator(
        fetcher = pageFetcher(
            fetch = { conversationId ->
                remoteDataSource.fetchConversationPage(
                    id = conversationId,
                    pageSize = 50,
                    cursor = null
                )
            },
            page = { conversationId, pageSize, cursor ->
                remoteDataSource.fetchConversationPage(
                    id = conversationId,
                    pageSize = pageSize,
                    cursor = MessageCursor.invoke(cursor)
                )
            }
        ),
        saver = pageSaver(
            upsert = { _, conversation ->
                localDataSource.saveConversationDetails(conversation)
            },
            extractCursor = { it.cursor?.value },
            // Appends the new page's messages and advances the cursor
            copyPage = { existing, newPage, cursor ->
                existing.copy(
                    messages = existing.messages + newPage.messages,
                    cursor = MessageCursor.invoke(cursor)
                )
            }
        ),
        cacheStream = { conversationId ->
            localDataSource.conversationDetailsStream(conversationId)
        },
        isEmpty = { it.messages.isEmpty() },
        dispatcherProvider = dispatcherProvider
    )

    /**
     * The refresh predicate is true when the cached map is null or has no conversations, or when
     * the local source reports expiry. For example, a cached map with three conversations and an
     * unexpired cache makes it false.
     */
    override val conversationMapStream: Flow<StreamState<ConversationMapModel>> =
        conversationMapCoordinator.stream(
            refreshStrategy = RefreshStrategy.Conditional(
                shouldRefresh = { it?.conversations.isNullOrEmpty() || localDataSource.isExpired() }
            )
        )

    /**
     * Each call builds a new stream from the shared coordinator for the given id. Refresh is asked
     * for when the cached conversation is null or has no messages, or when the local source
     * reports that conversation as expired.
     */
    override fun getConversationDetailsStream(conversationId: ConversationId): Flow<StreamState<ConversationModel>> {
        return conversationCoordinator.stream(
            key = conversationId,
            refreshStrategy = RefreshStrategy.Conditional(
                shouldRefresh = { it?.messages.isNullOrEmpty() || localDataSource.isExpired(conversationId) }
            )
        )
    }

    override suspend fun fetchAllConversations(): Result<Unit> = suspendRunCatching {
        // Both the remote fetch and the local save run on the provider's IO dispatcher.
        withContext(dispatcherProvider.io) {
            // getOrThrow turns a failed remote Result into a thrown error before
            // saveConversationMap is reached, so nothing is written on failure.
            val conversations = remoteDataSource.fetchConversationMap().getOrThrow()

            localDataSource.saveConversationMap(conversations)
        }
    }

    /**
     * Reads the user id from the provider on each call, so it reflects the current user at call
     * time.
     */
    private fun getUserParticipantId() = ParticipantId(currentUserProvider.userId)

    /**
     * Loads the first page with the same fixed size of 50 and null cursor as the coordinator's
     * fetch lambda. It saves that page through saveConversationDetails without merging it with any
     * cached messages.
     */
    override suspend fun fetchInitialConversationPage(conversationId: ConversationId): Result<Unit> = suspendRunCatching {
        withContext(dispatcherProvider.io) {
            val conversation = remoteDataSource.fetchConversationPage(
                id = conversationId,
                pageSize = 50,
                cursor = null
            ).getOrThrow()

            localDataSource.saveConversationDetails(conversation)
        }
    }

    /**
     * A null cursor is passed on as a null MessageCursor; otherwise the string is wrapped in one.
     */
    override suspend fun paginateConversation(
        conversationId: ConversationId,
        pageSize: Int,
        cursor: String?
    ): Result<Unit> = suspendRunCatching {
        withContext(dispatcherProvider.io) {
            val newPage = remoteDataSource.fetchConversationPage(
                id = conversationId,
                pageSize = pageSize,
                cursor = cursor?.let { MessageCursor(it) }
            ).getOrThrow()

            // Appends the new page's messages and advances the cursor
            val existing = localDataSource.conversationDetailsStream(conversationId).first()
            // The line above takes only the first value from the local stream as a snapshot. For
            // example, a cached conversation with 50 messages plus a 30-message page gives 80
            // messages, cached ones first, with the cursor taken from the new page. With nothing
            // cached, the new page is saved as is.
            val merged = existing?.copy(
                messages = existing.messages + newPage.messages,
                cursor = newPage.cursor
            ) ?: newPage

            // The remote fetch happens before the merge and save, so a failed fetch throws before
            // this line and leaves the cache untouched.
            localDataSource.saveConversationDetails(merged)
        }
    }

    override suspend fun markConversationAsRead(conversationId: ConversationId): Result<Unit> = suspendRunCatching {
        val participantId = getUserParticipantId()
    }
}
