/*
 * Builds the app's messaging repository from network services, a local cache and a realtime
 * service. Two FlowCoordinators serve the conversation and conversation-map streams: they read
 * from cache streams, refetch from the service when their refresh conditions hold, and write
 * results back to the cache. Eligibility comes from login state merged with a shared mutable
 * state, passes through an override policy, and then decides whether the realtime service is
 * initialized or torn down. Inbox realtime events go to an InboxEventHandler that patches the
 * cache. Two collectors start in the external scope when the instance is built.
 */
package com.galvedex.android.messaging.impl.data.repositories

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.featureflag.ZgIlluminateFeatureStore
import com.galvedex.android.illuminate.flowcoordinator.FlowCoordinator
import com.galvedex.android.illuminate.flowcoordinator.RefreshStrategy
import com.galvedex.android.illuminate.flowcoordinator.forceFetch
import com.galvedex.android.illuminate.flowcoordinator.pageFetcher
import com.galvedex.android.illuminate.flowcoordinator.pageSaver
import com.galvedex.android.illuminate.flowcoordinator.singleFetcher
import com.galvedex.android.illuminate.flowcoordinator.singleSaver
import com.galvedex.android.illuminate.flowcoordinator.stream
import com.galvedex.android.illuminate.loginguard.LoginState
import com.galvedex.android.illuminate.loginguard.LoginStateRepository
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.suspendRunCatching
import com.galvedex.android.illuminate.util.ext.nonEmpty
import com.galvedex.android.invitation.InvitationRepository
import com.galvedex.android.messaging.impl.analytics.MessagingContextualData
import com.galvedex.android.messaging.impl.data.cache.core.MessagingCache
import com.galvedex.android.messaging.impl.data.datastore.MessagingDataStore
import com.galvedex.android.messaging.pub.data.service.MessagingService
import com.galvedex.android.messaging.impl.data.network.eligibility.MessagingEligibilityService
import com.galvedex.android.messaging.impl.data.network.realtime.RealtimeService
import com.galvedex.android.messaging.impl.data.network.send.SendMessageService
import com.galvedex.android.messaging.impl.data.repositories.send.MessageRepository
import com.galvedex.android.messaging.impl.di.MessagingFeatures
import com.galvedex.android.messaging.impl.domain.provider.CurrentUserProvider
import com.galvedex.android.messaging.impl.eligibility.EligibilityOverridePolicy
import com.galvedex.android.messaging.impl.telemetry.MessagingTelemetry
import com.galvedex.android.messaging.media.model.MediaItem
import com.galvedex.android.messaging.media.model.mimeType
import com.galvedex.android.messaging.pub.analytics.MessagingAnalyticsTracker
import com.galvedex.android.messaging.pub.data.MessagingRepository
import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.messaging.pub.model.ConversationMapModel
import com.galvedex.android.messaging.pub.model.ConversationModel
import com.galvedex.android.messaging.pub.model.GleamType
import com.galvedex.android.messaging.pub.model.LocalMessageId
import com.galvedex.android.messaging.pub.model.MessageCursor
import com.galvedex.android.messaging.pub.model.MessageId
import com.galvedex.android.messaging.pub.model.MessageInput
import com.galvedex.android.messaging.pub.model.MessageModel
import com.galvedex.android.messaging.pub.model.MessageText
import com.galvedex.android.messaging.pub.model.MessagingContext
import com.galvedex.android.messaging.pub.model.MessagingEligibility
import com.galvedex.android.messaging.pub.model.ParticipantId
import com.galvedex.android.messaging.pub.model.RealtimeStatus
import com.galvedex.android.messaging.pub.model.noTransformation
import com.galvedex.android.messaging.pub.model.prepareToSend
import com.galvedex.android.messaging.pub.model.validate
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.filter
import kotlin.time.Duration.Companion.seconds

/**
 * Scoped as a singleton, so within its injection component one instance owns the shared
 * eligibility state and the two collectors started in init.
 */
@Singleton
@Suppress("LongParameterList")
class MessagingRepositoryImpl @Inject constructor(
    internal val messagingService: MessagingService,
    private val eligibilityService: MessagingEligibilityService,
    private val sendMessageService: SendMessageService,
    private val realtimeService: RealtimeService,
    internal val messagingCache: MessagingCache,
    private val featureStore: ZgIlluminateFeatureStore,
    private val telemetryContract: ZgIlluminateTelemetryContract,
    private val currentUserProvider: CurrentUserProvider,
    loginStateRepository: LoginStateRepository,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val externalScope: CoroutineScope,
    private val messagingDataStore: MessagingDataStore,
    private val analyticsTracker: MessagingAnalyticsTracker,
    private val features: MessagingFeatures,
    messageRepository: MessageRepository,
    private val invitationRepository: InvitationRepository,
    private val eligibilityOverridePolicy: EligibilityOverridePolicy,
) : MessagingRepository {
    /**
     * Keyed by conversation id. The first fetch asks for 50 messages with no cursor, and later
     * pages pass their limit and cursor straight through. copyPage appends the page's messages
     * after the full model's messages and replaces the cursor with the one handed in. For example,
     * a 50-message conversation plus a 20-message page becomes 70 messages carrying the new
     * cursor. A model with no messages counts as empty.
     */
    private val conversationCoordinator = FlowCoordinator<ConversationId, ConversationModel>(
        fetcher = pageFetcher(
            fetch = { messagingService.fetchConversation(it, 50, null) },
            page = { id, limit, cursor -> messagingService.fetchConversation(id, limit, cursor) },
        ),
        saver = pageSaver(
            upsert = { _, result ->
                messagingCache.upsertConversation(result)
            },
            extractCursor = { result -> result.cursor?.value },
            copyPage = { full, page, nextCursor ->
                full.copy(
                    messages = full.messages + page.messages,
                    cursor = MessageCursor(nextCursor),
                )
            },
        ),
        dispatcherProvider = dispatcherProvider,
        cacheStream = { conversationId -> messagingCache.conversationStream(conversationId) },
        isEmpty = { it.messages.isEmpty() },
    )

    /**
     * The only key is Unit, so the whole conversation map is fetched and saved as one value.
     * requireNotNull throws on a null service response inside the suspendRunCatching block.
     */
    private val conversationMapCoordinator = FlowCoordinator<Unit, ConversationMapModel>(
        fetcher = singleFetcher { suspendRunCatching { requireNotNull(messagingService.fetchConversations()) } },
        saver = singleSaver { _, result ->
            messagingCache.upsertConversationMapModel(result)
        },
        dispatcherProvider = dispatcherProvider,
        cacheStream = { messagingCache.getConversationMapModel() },
        isEmpty = { it.conversations.isEmpty() },
    )

    /**
     * userId is read from the provider once, when this handler is built. A conversation refetch
     * goes through fetchConversation below with the coordinator's first-page size of 50 and no
     * cursor. A coshopper status change forces a full conversation-map fetch.
     */
    private val inboxEventHandler = InboxEventHandler(
        cache = messagingCache,
        userId = userParticipantId,
        fetchConversation = { conversationId -> fetchConversation(conversationId, 50, null) },
        fetchMessage = { id ->
            if (features.richObjects.isEnabled()) {
                // A single message is fetched only while richObjects is enabled; otherwise the
                // handler receives null.
                messagingService.fetchMessage(id)
            } else {
                null
            }
        },
        fetchInviteStatus = { invitationRepository.refreshInviteStatus() },
        fetchCoshopperStatus = { conversationMapCoordinator.forceFetch() },
    )

    /**
     * Last known eligibility, starting as Undetermined. It is written by successful checks, by
     * forceCheckEligibility and by the logout path of eligibilityStream. It is read by the combine
     * in eligibilityStream and by the onStart check of inboxChannelStream.
     */
    private val messagingEligibility: MutableStateFlow<MessagingEligibility> =
        MutableStateFlow(MessagingEligibility.Undetermined)

    /**
     * Refetches when the cached map is null, has no conversations, or the cache reports it is
     * expired. Because of this, expireAll on logout or on an inbox-affecting reconnect causes a
     * refetch on the next collection.
     */
    override val conversationMapStream = conversationMapCoordinator.stream(RefreshStrategy.Conditional(
        shouldRefresh = { it?.conversations.isNullOrEmpty() || messagingCache.isExpired() },
    ))

    /**
     * Each collection runs the onStart check again and then forwards every inbox event to the
     * handler. Events are handled only while some collector is subscribed.
     */
    override val inboxChannelStream =
        realtimeService
            .inboxChannel
            .onStart {
                // Re-check eligibility when the cached eligible state carries no channel info.
                val currentEligibility = messagingEligibility.value
                if (currentEligibility is MessagingEligibility.Eligible &&
                    currentEligibility.channels.channelInfo.isEmpty()
                ) {
                    // onStart suspends until this INBOX check finishes, so the refreshed
                    // eligibility is stored in the shared state before any inbox event reaches the
                    // handler.
                    forceCheckEligibility(MessagingContext.INBOX)
                }
            }.onEach { inboxEvent ->
                inboxEventHandler.handleEvent(inboxEvent)
            }.onEach { }

    private val globalChannelStream = realtimeService.globalChannel

    /**
     * Login state is reduced to a Boolean and deduplicated, so the logout side effects run only on
     * a transition to logged out. shareIn with SharingStarted.Lazily and replay 1 gives all
     * collectors one upstream. That upstream starts with the first subscriber, keeps running
     * afterwards, and replays the latest eligibility.
     */
    override val eligibilityStream: Flow<MessagingEligibility> =
        loginStateRepository.loginStateStream
            .map { loginState -> loginState == LoginState.LoggedIn }
            .distinctUntilChanged()
            .onEach { isLoggedIn ->
                if (isLoggedIn) return@onEach

                // Storing LoggedOut here means that after a later login the combine sees LoggedOut
                // and runs a fresh network check, instead of reusing the eligibility from before
                // logout.
                messagingEligibility.emit(MessagingEligibility.LoggedOut)
                messagingCache.expireAll()
                realtimeService.resetGleamCount()
            }.combineTransform(messagingEligibility) { isLoggedIn, cachedEligibility ->
                if (isLoggedIn) {
                    // While logged in, a concrete cached value is re-emitted as it is. For
                    // example, a cached Eligible is passed on unchanged, while LoggedOut or
                    // Undetermined leads to a network check. A successful check also writes the
                    // shared state, which re-runs this block with the new value. The
                    // distinctUntilChanged below drops that repeat when the overridden result
                    // compares equal.
                    val updatedEligibility = cachedEligibility.takeUnless {
                        it is MessagingEligibility.LoggedOut ||
                            it is MessagingEligibility.Undetermined
                    }

                    if (updatedEligibility != null) {
                        emit(updatedEligibility)
                    } else {
                        emit(MessagingEligibility.Undetermined)
                        // Undetermined is emitted first, so downstream sees a pending state while
                        // the check runs. A failed check yields NotEligible without writing the
                        // shared state.
                        emit(isMessagingEligible())
                    }
                } else {
                    // MutableStateFlow ignores a value equal to its current one, so rewriting
                    // LoggedOut does not re-trigger the combine.
                    messagingEligibility.emit(MessagingEligibility.LoggedOut)
                    emit(MessagingEligibility.LoggedOut)
                }
            }.flatMapLatest { eligibility -> eligibilityOverridePolicy.applyOverrides(eligibility) }
            .distinctUntilChanged()
            .onEach { eligibility ->
                if (eligibility is MessagingEligibility.PubNubEnabled && eligibility.channels.hasValidData) {
                    realtimeService.initialize(eligibility.channels)
                } else {
                    realtimeService.tearDown()
                }
            }.shareIn(externalScope, SharingStarted.Lazily, 1)

    /**
     * Emits only true, never false. It needs a Displayable eligibility with unread messages and a
     * stored flag of true. For example, a totalUnreadCount of 3 with the flag set emits true once
     * and then clears the flag.
     */
    override val showOnboardingTooltipStream: Flow<Boolean> = eligibilityStream.combineTransform(
        messagingDataStore.shouldShowOnboardingTooltip.flow.filterNotNull(),
    ) { eligibility, shouldShowTooltip ->
        val hasUnreadMessages = eligibility is MessagingEligibility.Displayable && eligibility.totalUnreadCount > 0

        if (shouldShowTooltip && hasUnreadMessages) {
            emit(true)
            // The flag is cleared after the emit, so the collector gets true first. Afterwards the
            // flag flow delivers false, and no further true is emitted until the flag is set
            // again.
            messagingDataStore.shouldShowOnboardingTooltip.setValue(false)
        }
    }

    /**
     * Connection status of the realtime service. It does not expose the raw stream of realtime events.
     */
    val realtimeStatus: Flow<RealtimeStatus> = realtimeService.status

    /**
     * Both collectors run in externalScope from construction onward, whether or not anything
     * subscribes to the public streams.
     */
    init {
        realtimeStatus.onEach { status ->
            logTelemetryEvent(status)

            when (status) {
                is RealtimeStatus.Connected -> {
                    // Expiring the cache makes the next collection of a conversation or map stream
                    // see isExpired and refetch from the service.
                    if (status.isInboxAffected) {
                        messagingCache.expireAll()
                    }
                }
                is RealtimeStatus.Error -> {
                    // The error status is turned into a telemetry exception carrying its failure
                    // type and its error as the subscription.
                    val error = MessagingTelemetry.Error.MessagingRealtimeServiceConnectionFailure(
                        failureType = status.toTelemetryFailureType(),
                        subscription = status.error,
                    )
                    telemetryContract.logException(error)
                }
                else -> {
                    // Do nothing
                }
            }
        }.launchIn(externalScope)

        // Receives every message reported as sent by the message repository.
        messageRepository
            .messageSentStream
            .onEach { deliverable ->
                if (features.mediaMessaging.isEnabled()) {
                    // Sent messages are written to the cache only while mediaMessaging is enabled,
                    // and are added as ordinary, not silent, messages.
                    messagingCache.addNewMessageToConversation(deliverable, null, isSilent = false)
                }
            }
            .launchIn(externalScope)
    }

    /**
     * Returns a stream of unread counts from global channel events of the given gleam type.
     */
    fun totalUnreadCount(type: GleamType): Flow<Int> {
        // Emits only when a global event of the given type arrives, so there is no initial value
        // until the first matching event.
        val filteredChannel = realtimeService.globalChannel.filter { event -> event.gleamType == type }

        return filteredChannel.map { event -> event.gleamCount }
    }

    /**
     * Read from the provider on every access.
     */
    override val userParticipantId: String
        get() = currentUserProvider.userId

    fun getUserParticipantId(): ParticipantId {
        return ParticipantId(id = currentUserProvider.userId)
    }

    /**
     * Refreshes when the cached conversation has no messages or the cache reports that
     * conversation as expired.
     */
    override fun getConversationStream(conversationId: ConversationId) =
        conversationCoordinator.stream(key = conversationId, refreshStrategy = RefreshStrategy.Conditional(
            shouldRefresh = { it?.messages.isNullOrEmpty() || messagingCache.isExpired(conversationId) }
        ))

    override fun trackAnalyticsEvent(
        analytics: ZgIlluminateAnalyticsModel,
        conversationId: ConversationId?,
        vararg associatedAttachments: MediaItem,
    ) {
        // Runs in externalScope on the io dispatcher, so the caller returns at once. Taking the
        // first eligibility may start the shared stream and a network check if nothing else has
        // subscribed. The global unread count is awaited for at most 100 ms; when it times out,
        // the count falls back to the eligibility's totalUnreadCount.
        externalScope.launch(dispatcherProvider.io) {
            val eligibility = eligibilityStream.first()
            val totalUnreadCount = withTimeoutOrNull(0.1.seconds) {
                realtimeService.globalChannel.first().gleamCount
            }
            val conversationMapState = conversationMapStream.first()
            // The attachment id and mime type are set only when exactly one attachment is passed.
            // For example, two attachments report totalAttachments 2 with no id or type, and zero
            // attachments report totalAttachments as null.
            val associatedAttachment = associatedAttachments.singleOrNull()
            val associatedEntityId = associatedAttachment?.id?.nonEmpty()
            val associatedAttachmentType = associatedAttachment?.mediaType?.mimeType?.nonEmpty()

            analyticsTracker.track(
                analytics.copy(
                    contextualData = MessagingContextualData(
                        totalUnreadMessages = totalUnreadCount ?: eligibility.totalUnreadCount,
                        totalConversations = conversationMapState.data?.conversations?.size ?: 0,
                        conversationId = conversationId?.value,
                        unreadMessagesForConversation = conversationId?.let {
                            conversationMapState.data?.conversations?.get(it)?.unreadCount
                        },
                        totalAttachments = associatedAttachments.size.takeIf { it > 0 },
                        mediaType = associatedAttachmentType,
                        attachmentId = associatedEntityId,
                    ),
                ))
        }
    }

    /**
     * Runs on the io dispatcher. getOrThrow turns a failed service Result into an exception inside
     * suspendRunCatching. On success the value is stored in the shared state and returned. On any
     * failure the result is NotEligible and nothing is stored.
     */
    private suspend fun isMessagingEligible(context: MessagingContext = MessagingContext.GLOBAL): MessagingEligibility =
        withContext(dispatcherProvider.io) {
            suspendRunCatching { eligibilityService.getEligibility(context).getOrThrow() }
                .fold(
                    onSuccess = {
                        messagingEligibility.emit(it)
                        it
                    },
                    onFailure = { MessagingEligibility.NotEligible },
                )
        }

    /**
     * Runs in the external scope's context, including its job and dispatcher, rather than the
     * caller's. The input reuses messageId as the local id, uses the current user as sender and
     * carries no attachments.
     */
    override suspend fun sendMessage(
        conversationId: ConversationId,
        messageText: MessageText.Sendable,
        messageId: MessageId,
    ): Result<MessageModel> = withContext(externalScope.coroutineContext) {
        sendMessageService.sendMessage(
            MessageInput(conversationId, messageText, LocalMessageId(messageId.value), getUserParticipantId(), emptyList(), null)
        )
    }

    override suspend fun retryMessage(conversationId: ConversationId, messageId: MessageId): Result<MessageModel> =
        withContext(externalScope.coroutineContext) {
            // Looks up the queued message in the cache and re-processes its raw text. It returns a
            // failed Result with "Message not found" when there is no queued message or it has no
            // text. Otherwise it resends under the same message id.
            val messageText = messagingCache.getQueuedMessage(conversationId, messageId)?.text
                ?.let { text -> (processInputMessageText(text) as MessageText.Processed).validate() }
                ?: return@withContext Result.failure(Exception("Message not found"))

            sendMessage(conversationId, messageText.prepareToSend(), messageId)
        }

    /**
     * Runs in the external scope's context, with the call to doMarkConversationRead wrapped in
     * suspendRunCatching.
     */
    override suspend fun markConversationRead(conversationId: ConversationId): Result<Boolean> {
        return withContext(externalScope.coroutineContext) {
            suspendRunCatching {
                doMarkConversationRead(conversationId)
            }
        }
    }

    /**
     * forceFetch refetches the conversation map whatever the refresh condition says.
     */
    override suspend fun fetchConversations() {
        withContext(dispatcherProvider.io) {
            conversationMapCoordinator.forceFetch()
        }
    }

    /**
     * Bypasses the coordinator: it calls the service directly, upserts the result into the cache
     * only on success, and returns whether the fetch succeeded. A null cursor asks for the first
     * page.
     */
    override suspend fun fetchConversation(
        conversationId: ConversationId,
        count: Int,
        cursor: MessageCursor?,
    ): Boolean {
        return withContext(dispatcherProvider.io) {
            messagingService.fetchConversation(conversationId, count, cursor?.value)
                .onSuccess { messagingCache.upsertConversation(it) }
                .isSuccess
        }
    }

    override suspend fun paginateConversation(
        conversationId: ConversationId,
        count: Int,
        cursor: MessageCursor,
    ) {
        withContext(dispatcherProvider.io) {
            // The coordinator fetches the page and saves it through copyPage, appending the
            // messages to the cached conversation.
            conversationCoordinator.paginate(
                key = conversationId,
                size = count,
                cursor = cursor.value,
            )
        }
    }

    /**
     * On success isMessagingEligible has already stored this same value, so this emit changes
     * nothing. On failure it stores NotEligible.
     */
    override suspend fun forceCheckEligibility(context: MessagingContext) {
        val eligibility = isMessagingEligible(context)
        messagingEligibility.emit(eligibility)
    }

    /**
     * Queued text is taken as typed; it is trimmed when it is made sendable again.
     */
    private fun processInputMessageText(text: String): MessageText = MessageText.Processed.prepare(noTransformation())(text)

    /**
     * The overrides are computed for the GLOBAL context, whose eligibility this stream holds.
     */
    private fun EligibilityOverridePolicy.applyOverrides(eligibility: MessagingEligibility): Flow<MessagingEligibility> =
        flow { emit(compute(MessagingContext.GLOBAL, eligibility, features.invitation.isEnabled())) }

    /**
     * joinToString separates channel names with a comma and a space, then trim and removeSuffix
     * strip the edges. For example, channels a and b become "a, b". If toTelemetryEvent returns
     * null, nothing is logged.
     */
    private fun logTelemetryEvent(realtimeStatus: RealtimeStatus) {
        val affectedChannelNames = realtimeStatus
            .affectedChannels
            .joinToString()
            .trim()
            .removeSuffix(",")

        val telemetryEvent = realtimeStatus.toTelemetryEvent(affectedChannelNames)

        telemetryEvent?.let(telemetryContract::logEvent)
    }
}
