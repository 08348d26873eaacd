/*
 * Routes every MessagingRepository call either to a legacy MessagingRepositoryImpl or to a set of
 * individual use cases, depending on a refactor feature flag that is read once, synchronously,
 * when the singleton is built. Every dependency on either side arrives as a Provider, and each
 * branch calls get() only on providers for its own side, so the other side's objects are never
 * requested. The flag value must be resolved before the init block runs, because init uses it to
 * start either the app-scoped effects or a background collection of the legacy eligibility stream.
 * After that, each member is a two-way switch on the same stored Boolean, adapting arguments and
 * results where the two sides' signatures differ.
 */
package com.galvedex.android.messaging.impl.data.repositories

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.common.usecase.FlowUseCase
import com.galvedex.android.illuminate.common.usecase.ResultUseCase
import com.galvedex.android.illuminate.common.usecase.SingleValueUseCase
import com.galvedex.android.illuminate.common.usecase.invoke
import com.galvedex.android.illuminate.flowcoordinator.StreamState
import com.galvedex.android.messaging.impl.data.repositories.analytics.MessagingAnalyticsContext
import com.galvedex.android.messaging.impl.domain.usecase.RealObserveTotalUnreadCountUseCase
import com.galvedex.android.messaging.impl.domain.usecase.RefreshEligibilityUseCase
import com.galvedex.android.messaging.impl.domain.usecase.RealTrackAnalyticsEventUseCase
import com.galvedex.android.messaging.impl.domain.usecase.conversation.RealGetConversationDetailsUseCase.GetConversationDetailsInput
import com.galvedex.android.messaging.impl.domain.usecase.conversation.RealMarkConversationReadUseCase.MarkConversationReadInput
import com.galvedex.android.messaging.impl.domain.usecase.conversation.RealPaginateConversationUseCase.PaginateConversationInput
import com.galvedex.android.messaging.impl.domain.usecase.legacy.RetryMessageUseCase
import com.galvedex.android.messaging.impl.domain.usecase.message.SendMessageUseCaseV2
import com.galvedex.android.messaging.impl.effects.MessagingEffectsStarter
import com.galvedex.android.messaging.impl.featureflag.refactor.MessagingRepositoryRefactorFeature
import com.galvedex.android.messaging.media.model.MediaItem
import com.galvedex.android.messaging.pub.data.MessagingRepository
import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.messaging.pub.model.ConversationMapModel
import com.galvedex.android.messaging.pub.model.ConversationModel
import com.galvedex.android.messaging.pub.model.GlobalChannelEvent
import com.galvedex.android.messaging.pub.model.InboxChannelEvent
import com.galvedex.android.messaging.pub.model.MessageCursor
import com.galvedex.android.messaging.pub.model.MessageId
import com.galvedex.android.messaging.pub.model.MessageModel
import com.galvedex.android.messaging.pub.model.MessageText
import com.galvedex.android.messaging.pub.model.MessagingContext
import com.galvedex.android.messaging.pub.model.MessagingEligibility
import com.galvedex.android.messaging.pub.model.ParticipantId
import com.galvedex.android.messaging.pub.model.RealtimeStatus
import com.galvedex.android.messaging.pub.usecase.conversation.GetConversationStreamInput
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull

/**
 * A wrapper repository that uses feature flags to decide which implementation to use.
 */
@Singleton
@ContributesBinding(AppScope::class)
class FeatureFlaggedMessagingRepository @Inject constructor(
    internal val featureFlag: MessagingRepositoryRefactorFeature,
    private val legacyRepositoryProvider: Provider<MessagingRepositoryImpl>, // Lazy - only created when needed
    // Wrap new usecases in providers for lazy injection. This avoids needlessly creating the
    // objects for the OFF path.
    private val sendMessageUseCaseV2Provider: Provider<ResultUseCase<SendMessageUseCaseV2.SendMessageInput, Unit>>,
    private val retryMessageUseCaseProvider: Provider<ResultUseCase<RetryMessageUseCase.RetryMessageInput, Unit>>,
    internal val trackAnalyticsEventUseCaseProvider: Provider<ResultUseCase<RealTrackAnalyticsEventUseCase.TrackAnalyticsEventInput, Unit>>,
    private val getConversationStreamUseCaseProvider: Provider<FlowUseCase<GetConversationStreamInput, StreamState<ConversationModel>>>,
    private val getConversationDetailsUseCaseProvider: Provider<ResultUseCase<GetConversationDetailsInput, Unit>>,
    internal val paginateConversationUseCaseV2Provider: Provider<ResultUseCase<PaginateConversationInput, Unit>>,
    private val getConversationMapStreamUseCaseProvider: Provider<FlowUseCase<Unit, StreamState<ConversationMapModel>>>,
    private val getAllConversationsUseCaseProvider: Provider<ResultUseCase<Unit, Unit>>,
    private val getGlobalChannelEventStreamUseCaseProvider: Provider<FlowUseCase<Unit, GlobalChannelEvent>>,
    private val getInboxChannelEventStreamUseCaseProvider: Provider<FlowUseCase<Unit, InboxChannelEvent>>,
    private val getRealtimeStatusEventStreamUseCaseProvider: Provider<FlowUseCase<Unit, RealtimeStatus>>,
    private val markConversationReadUseCaseProvider: Provider<ResultUseCase<MarkConversationReadInput, Boolean>>,
    private val getUserParticipantIdUseCaseProvider: Provider<SingleValueUseCase<Unit, ParticipantId>>,
    private val observeMessagingEligibilityUseCaseProvider: Provider<FlowUseCase<Unit, MessagingEligibility>>,
    private val observeTotalUnreadCountUseCaseProvider: Provider<FlowUseCase<RealObserveTotalUnreadCountUseCase.Input, Int>>,
    private val refreshEligibilityUseCaseProvider: Provider<ResultUseCase<RefreshEligibilityUseCase.Input, Unit>>,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    effectsStarter: Provider<MessagingEffectsStarter>,
    private val coroutineScope: CoroutineScope,
) : MessagingRepository {

    // Reads the flag once, waiting slightly longer than the flag's own timeout; defaults to OFF
    private val shouldUseNewArchitecture: Boolean = runBlocking {
        // runBlocking blocks whichever thread triggers injection until the flag resolves or the
        // bound expires. For example, if TIMEOUT were 2 seconds, construction would wait at most
        // about 2.1 seconds, and on expiry withTimeoutOrNull yields null, which the elvis operator
        // turns into the legacy path.
        withTimeoutOrNull(MessagingRepositoryRefactorFeature.TIMEOUT + 0.1.toDuration(DurationUnit.SECONDS)) {
            // The flag is evaluated only here, so the chosen path stays fixed for the life of this
            // singleton even if the flag changes later.
            featureFlag.isEnabled().await()
        } ?: false
    }

    // Kotlin runs property initializers and init blocks in declaration order, so
    // shouldUseNewArchitecture is already set here; placed above the property, this block would
    // read the JVM default false and always take the legacy branch.
    init {
        when (shouldUseNewArchitecture) {
            // When ON, use the new architecture and explicitly start side effects
            true -> {
                // effectsStarter is only a constructor parameter, not a field, so it can be used
                // here and nowhere else; its get() happens only on the ON path.
                effectsStarter.get().startAppScopedEffects()
            }

            // When OFF, keep reading the flow to start the legacy eligibility engine
            false -> {
                // Reading eligibilityStream here resolves through the getter below to the legacy
                // stream; the emitted values are discarded, and collecting is only what keeps the
                // legacy engine running. flowOn moves upstream work to the io dispatcher, and the
                // collection lasts as long as coroutineScope.
                eligibilityStream
                    .flowOn(dispatcherProvider.io)
                    .launchIn(coroutineScope)
            }
        }
    }

    // Each read of this getter calls get() and invoke again and returns a new Flow, so callers
    // that read it repeatedly receive separate flows.
    override val conversationMapStream: Flow<StreamState<ConversationMapModel>>
        get() = when (shouldUseNewArchitecture) {
            true -> getConversationMapStreamUseCaseProvider.get().invoke(Unit)
            false -> legacyRepositoryProvider.get().conversationMapStream
        }

    override fun getConversationStream(conversationId: ConversationId): Flow<StreamState<ConversationModel>> {
        return when (shouldUseNewArchitecture) {
            // The new path wraps the id in GetConversationStreamInput; the legacy path takes the
            // raw id.
            true -> getConversationStreamUseCaseProvider.get().invoke(GetConversationStreamInput(conversationId = conversationId))
            false -> legacyRepositoryProvider.get().getConversationStream(conversationId)
        }
    }

    override val eligibilityStream: Flow<MessagingEligibility>
        get() = when (shouldUseNewArchitecture) {
            // This uses the imported invoke extension with no argument, while the other Unit-input
            // streams pass Unit explicitly.
            true -> observeMessagingEligibilityUseCaseProvider.get().invoke()
            false -> legacyRepositoryProvider.get().eligibilityStream
        }

    override val inboxChannelStream: Flow<InboxChannelEvent>
        get() = when (shouldUseNewArchitecture) {
            true -> getInboxChannelEventStreamUseCaseProvider.get().invoke(Unit)
            false -> legacyRepositoryProvider.get().inboxChannelStream
        }

    override val showOnboardingTooltipStream: Flow<Boolean>
        get() = when (shouldUseNewArchitecture) {
            // The new architecture has no onboarding tooltip, so this emits a single false and
            // then completes.
            true -> flowOf(false)
            false -> legacyRepositoryProvider.get().showOnboardingTooltipStream
        }

    override val userParticipantId: String
        get() = when (shouldUseNewArchitecture) {
            // This is a synchronous getter, so the SingleValueUseCase result is unwrapped to its
            // id string directly on the calling thread.
            true -> getUserParticipantIdUseCaseProvider.get().invoke(Unit).id
            false -> legacyRepositoryProvider.get().userParticipantId
        }

    override suspend fun fetchConversation(
        conversationId: ConversationId,
        count: Int,
        cursor: MessageCursor?,
    ): Boolean {
        return when (shouldUseNewArchitecture) {
            // The new path ignores count and cursor and passes only the conversation id; its
            // Result<Unit> is reduced to isSuccess, so any failure becomes false instead of an
            // exception.
            true -> getConversationDetailsUseCaseProvider.get().invoke(
                GetConversationDetailsInput(conversationId = conversationId)
            ).isSuccess
            false -> legacyRepositoryProvider.get().fetchConversation(
                conversationId = conversationId,
                count = count,
                cursor = cursor
            )
        }
    }

    override suspend fun fetchConversations() {
        when (shouldUseNewArchitecture) {
            // The use case's Result is discarded, so a failed fetch on the new path is neither
            // returned nor rethrown here.
            true -> getAllConversationsUseCaseProvider.get().invoke()
            false -> legacyRepositoryProvider.get().fetchConversations()
        }
    }

    override suspend fun forceCheckEligibility(context: MessagingContext) {
        when (shouldUseNewArchitecture) {
            // As in fetchConversations, the refresh Result is dropped, and callers of this
            // Unit-returning method cannot see whether it succeeded.
            true -> refreshEligibilityUseCaseProvider.get().invoke(
                RefreshEligibilityUseCase.Input(messagingContext = context)
            )
            false -> legacyRepositoryProvider.get().forceCheckEligibility(context = context)
        }
    }

    override suspend fun markConversationRead(conversationId: ConversationId): Result<Boolean> {
        return when (shouldUseNewArchitecture) {
            // Both sides already return Result<Boolean>, so the use case's result is passed
            // through unchanged.
            true -> markConversationReadUseCaseProvider.get().invoke(
                MarkConversationReadInput(conversationId = conversationId)
            )
            false -> legacyRepositoryProvider.get().markConversationRead(conversationId = conversationId)
        }
    }

    override suspend fun paginateConversation(
        conversationId: ConversationId,
        count: Int,
        cursor: MessageCursor,
    ) {
        when (shouldUseNewArchitecture) {
            // count becomes pageSize in the new input, and the Result is discarded, so pagination
            // failures on this path are silent to the caller.
            true -> paginateConversationUseCaseV2Provider.get().invoke(
                PaginateConversationInput(
                    conversationId = conversationId,
                    pageSize = count,
                    cursor = cursor,
                )
            )
            false -> legacyRepositoryProvider.get().paginateConversation(
                conversationId = conversationId,
                count = count,
                cursor = cursor
            )
        }
    }

    override suspend fun retryMessage(
        conversationId: ConversationId,
        messageId: MessageId,
    ): Result<MessageModel?> {
        return when (shouldUseNewArchitecture) {
            // The new path passes only messageId and drops conversationId; map { null } keeps any
            // failure but turns success into Result.success(null), so callers never get a
            // MessageModel back from this branch.
            true -> retryMessageUseCaseProvider.get().invoke(
                RetryMessageUseCase.RetryMessageInput(
                    messageId = messageId,
                )
            ).map { null }
            false -> legacyRepositoryProvider.get().retryMessage(
                conversationId = conversationId,
                messageId = messageId
            )
        }
    }

    override suspend fun sendMessage(
        conversationId: ConversationId,
        messageText: MessageText.Sendable,
        messageId: MessageId,
    ): Result<MessageModel?> {
        return when (shouldUseNewArchitecture) {
            // messageId is not forwarded on the new path, so the use case does not receive the
            // caller's id; as with retry, success is mapped to a null model.
            true -> sendMessageUseCaseV2Provider.get().invoke(
                SendMessageUseCaseV2.SendMessageInput(
                    conversationId = conversationId,
                    messageText = messageText,
                )
            ).map { null }
            false -> legacyRepositoryProvider.get().sendMessage(
                conversationId = conversationId,
                messageText = messageText,
                messageId = messageId
            )
        }
    }

    override fun trackAnalyticsEvent(
        analytics: ZgIlluminateAnalyticsModel,
        conversationId: ConversationId?,
        vararg associatedAttachments: MediaItem,
    ) {
        // The call is fire-and-forget: it returns at once, the work runs later on the io
        // dispatcher inside coroutineScope, and no outcome or error reaches the caller.
        coroutineScope.launch(dispatcherProvider.io) {
            when (shouldUseNewArchitecture) {
                // The vararg array is copied into a List for MessagingAnalyticsContext along with
                // the possibly null conversation id.
                true -> trackAnalyticsEventUseCaseProvider.get().invoke(
                    RealTrackAnalyticsEventUseCase.TrackAnalyticsEventInput(
                        event = analytics,
                        context = MessagingAnalyticsContext(conversationId, associatedAttachments.toList()),
                    )
                )
                // The spread operator forwards the same array as varargs to the legacy
                // implementation.
                false -> legacyRepositoryProvider.get().trackAnalyticsEvent(
                    analytics = analytics,
                    conversationId = conversationId,
                    associatedAttachments = *associatedAttachments
                )
            }
        }
    }

}
