/*
 * Exposes use-case implementations under the generic FlowUseCase, ResultUseCase and
 * SingleValueUseCase types, so callers depend only on input and output types. Bindings either pass
 * an injected class through, or construct a Real implementation from repositories. Three are
 * anonymous objects defined inline. No provider here is scoped, so constructed use cases are new
 * for each injection. The intro eligibility check depends on the GetConversationStreamInput stream
 * use case bound in MessagingConversationUseCaseModule.
 */
package com.galvedex.android.messaging.impl.di

import com.galvedex.android.messaging.impl.domain.usecase.RealResolveMessagingInputPolicyUseCase
import com.galvedex.android.messaging.pub.model.ParticipantConfiguration
import com.galvedex.android.messaging.impl.ui.model.MessagingInputPolicy
import com.galvedex.android.messaging.impl.featureflag.useronlymedia.UserOnlyMediaFeature
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.common.usecase.FlowUseCase
import com.galvedex.android.illuminate.common.usecase.ResultUseCase
import com.galvedex.android.illuminate.common.usecase.SingleValueUseCase
import com.galvedex.android.illuminate.flowcoordinator.StreamState
import com.galvedex.android.messaging.impl.data.datastore.MessagingDataStore
import com.galvedex.android.messaging.impl.data.model.CombinedMessagingState
import com.galvedex.android.messaging.impl.data.repositories.ConversationRepository
import com.galvedex.android.messaging.impl.data.repositories.RealtimeRepository
import com.galvedex.android.messaging.impl.data.repositories.analytics.MessagingAnalyticsRepository
import com.galvedex.android.messaging.impl.data.repositories.state.CombinedMessagingStateRepository
import com.galvedex.android.messaging.impl.domain.provider.CurrentUserProvider
import com.galvedex.android.messaging.impl.domain.usecase.RealObserveTotalUnreadCountUseCase
import com.galvedex.android.messaging.impl.domain.usecase.RealTrackAnalyticsEventUseCase
import com.galvedex.android.messaging.impl.domain.usecase.RefreshEligibilityUseCase
import com.galvedex.android.messaging.impl.domain.usecase.conversation.RealGetAllConversationsUseCase
import com.galvedex.android.messaging.impl.domain.usecase.conversation.RealGetConversationDetailsUseCase
import com.galvedex.android.messaging.impl.domain.usecase.conversation.RealGetConversationMapStreamUseCase
import com.galvedex.android.messaging.impl.domain.usecase.conversation.RealMarkConversationReadUseCase
import com.galvedex.android.messaging.impl.domain.usecase.conversation.RealPaginateConversationUseCase
import com.galvedex.android.messaging.impl.domain.usecase.intro.IntroEligibilityInput
import com.galvedex.android.messaging.impl.domain.usecase.intro.IntroEligibilityResult
import com.galvedex.android.messaging.impl.domain.usecase.intro.RealCheckIntroEligibilityUseCase
import com.galvedex.android.messaging.impl.domain.usecase.legacy.RetryMessageUseCase
import com.galvedex.android.messaging.impl.domain.usecase.message.SendMessageUseCaseV2
import com.galvedex.android.messaging.impl.domain.usecase.realtime.RealGetGlobalChannelEventStreamUseCase
import com.galvedex.android.messaging.impl.domain.usecase.realtime.RealGetRealtimeStatusEventStreamUseCase
import com.galvedex.android.messaging.pub.featureflag.ZimIntroCardFeature
import com.galvedex.android.messaging.pub.model.ConversationMapModel
import com.galvedex.android.messaging.pub.model.ConversationModel
import com.galvedex.android.messaging.pub.model.GlobalChannelEvent
import com.galvedex.android.messaging.pub.model.InboxChannelEvent
import com.galvedex.android.messaging.pub.model.MessagingEligibility
import com.galvedex.android.messaging.pub.model.ParticipantId
import com.galvedex.android.messaging.pub.model.RealtimeStatus
import com.galvedex.android.messaging.pub.usecase.conversation.GetConversationStreamInput
import com.galvedex.android.time.TimeProvider
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * The use cases the messaging repository runs on when the refactored architecture is on: sending,
 * retrying, analytics, the conversation map and details, marking read, the realtime channel
 * streams, the user's participant id, eligibility, the total unread count, eligibility refresh and
 * the intro eligibility check.
 */
@Module
@ContributesTo(AppScope::class)
object MessagingUseCaseModule {
    /**
     * Pass-through: the injected SendMessageUseCaseV2 is returned as is, under its ResultUseCase
     * type.
     */
    @Provides
    fun sendMessageUseCaseV2(
        useCase: SendMessageUseCaseV2,
    ): ResultUseCase<SendMessageUseCaseV2.SendMessageInput, Unit> = useCase

    /**
     * Same pass-through for retries, keyed by RetryMessageUseCase.RetryMessageInput.
     */
    @Provides
    fun retryMessageUseCase(
        useCase: RetryMessageUseCase,
    ): ResultUseCase<RetryMessageUseCase.RetryMessageInput, Unit> = useCase

    /**
     * Each injection constructs a new RealTrackAnalyticsEventUseCase over the analytics
     * repository.
     */
    @Provides
    fun trackAnalyticsEventUseCase(
        analyticsRepository: MessagingAnalyticsRepository,
    ): ResultUseCase<RealTrackAnalyticsEventUseCase.TrackAnalyticsEventInput, Unit> =
        RealTrackAnalyticsEventUseCase(analyticsRepository)

    /**
     * The output type is Unit, so this use case hands no conversation details back to its caller.
     */
    @Provides
    fun getConversationDetailsUseCase(
        conversationRepository: ConversationRepository,
    ): ResultUseCase<RealGetConversationDetailsUseCase.GetConversationDetailsInput, Unit> =
        RealGetConversationDetailsUseCase(conversationRepository)

    /**
     * Pagination also outputs Unit; the loaded pages are not returned from the call.
     */
    @Provides
    fun paginateConversationUseCase(
        conversationRepository: ConversationRepository,
    ): ResultUseCase<RealPaginateConversationUseCase.PaginateConversationInput, Unit> =
        RealPaginateConversationUseCase(conversationRepository)

    /**
     * Unit input: every invocation asks for the stream of the whole conversation map.
     */
    @Provides
    fun getConversationMapStreamUseCase(
        conversationRepository: ConversationRepository,
    ): FlowUseCase<Unit, StreamState<ConversationMapModel>> =
        RealGetConversationMapStreamUseCase(conversationRepository)

    /**
     * UserOnlyMediaFeature is injected separately because MessagingFeatures does not hold it. The
     * policy is resolved from both, per participant configuration.
     */
    @Provides
    fun resolveMessagingInputPolicyUseCase(
        messagingFeatures: MessagingFeatures,
        userOnlyMediaFeature: UserOnlyMediaFeature,
    ): ResultUseCase<ParticipantConfiguration, MessagingInputPolicy> =
        RealResolveMessagingInputPolicyUseCase(messagingFeatures, userOnlyMediaFeature)

    /**
     * Both input and output are Unit; only success or failure of the run reaches the caller.
     */
    @Provides
    fun getAllConversationsUseCase(
        conversationRepository: ConversationRepository,
    ): ResultUseCase<Unit, Unit> = RealGetAllConversationsUseCase(conversationRepository)

    @Provides
    fun markConversationReadUseCase(
        conversationRepository: ConversationRepository,
    ): ResultUseCase<RealMarkConversationReadUseCase.MarkConversationReadInput, Boolean> =
        RealMarkConversationReadUseCase(conversationRepository)

    /**
     * Pass-through of the injected global channel stream use case.
     */
    @Provides
    fun getGlobalChannelEventStreamUseCase(
        useCase: RealGetGlobalChannelEventStreamUseCase,
    ): FlowUseCase<Unit, GlobalChannelEvent> = useCase

    /**
     * Pass-through of the injected realtime status stream use case.
     */
    @Provides
    fun getRealtimeStatusEventStreamUseCase(
        useCase: RealGetRealtimeStatusEventStreamUseCase,
    ): FlowUseCase<Unit, RealtimeStatus> = useCase

    /**
     * The inbox channel's events as the realtime repository gives them, without its empty values.
     */
    @Provides
    fun getInboxChannelEventStreamUseCase(
        realtimeRepository: RealtimeRepository,
    ): FlowUseCase<Unit, InboxChannelEvent> = object : FlowUseCase<Unit, InboxChannelEvent> {
        // getInboxChannelEvents is called again on every invoke. filterNotNull lets the flow's
        // type be non-null InboxChannelEvent.
        override fun invoke(input: Unit): Flow<InboxChannelEvent> =
            realtimeRepository.getInboxChannelEvents().filterNotNull()
    }

    /**
     * The current user's participant id, read on each call.
     */
    @Provides
    fun getUserParticipantIdUseCase(
        currentUserProvider: CurrentUserProvider,
    ): SingleValueUseCase<Unit, ParticipantId> = object : SingleValueUseCase<Unit, ParticipantId> {
        // Nothing is cached here, and the userId is wrapped as ParticipantId without any check or
        // change.
        override fun invoke(input: Unit): ParticipantId = ParticipantId(currentUserProvider.userId)
    }

    /**
     * The combined messaging state told as the public eligibility: loading is undetermined, and
     * an errored state is not eligible, as a failed eligibility fetch is.
     */
    @Provides
    fun observeMessagingEligibilityUseCase(
        stateRepository: CombinedMessagingStateRepository,
    ): FlowUseCase<Unit, MessagingEligibility> = object : FlowUseCase<Unit, MessagingEligibility> {
        // Maps each combined state one to one. Because the source is a StateFlow, a new collector
        // gets a value at once. Before eligibility is known, that value is LoadingEligibility,
        // which becomes Undetermined.
        override fun invoke(input: Unit): Flow<MessagingEligibility> =
            stateRepository.combinedMessagingState.map { state ->
                when (state) {
                    CombinedMessagingState.LoadingEligibility -> MessagingEligibility.Undetermined
                    // LoggedOut keeps its own public value rather than folding into NotEligible.
                    CombinedMessagingState.LoggedOut -> MessagingEligibility.LoggedOut
                    // Errored also lands here below, and its error is discarded. ForceUpgrade
                    // keeps only the unread count, while SuggestUpgrade and Eligible also carry
                    // channels.
                    CombinedMessagingState.NotEligible -> MessagingEligibility.NotEligible
                    is CombinedMessagingState.Eligible -> MessagingEligibility.Eligible(state.unreadCount, state.channels)
                    is CombinedMessagingState.RequiresSuggestUpgrade ->
                        MessagingEligibility.SuggestUpgrade(state.unreadCount, state.channels)
                    is CombinedMessagingState.RequiresForceUpgrade -> MessagingEligibility.ForceUpgrade(state.unreadCount)
                    is CombinedMessagingState.Errored -> MessagingEligibility.NotEligible
                }
            }
    }

    /**
     * This total comes from the conversation repository, a separate source from the realtime gleam
     * count that CombinedMessagingState carries.
     */
    @Provides
    fun observeTotalUnreadCountUseCase(
        conversationRepository: ConversationRepository,
    ): FlowUseCase<RealObserveTotalUnreadCountUseCase.Input, Int> =
        RealObserveTotalUnreadCountUseCase(conversationRepository)

    /**
     * The refresh goes through the state repository. Its result reaches callers via
     * combinedMessagingState and the eligibility stream above, not through this use case's Unit
     * output.
     */
    @Provides
    fun refreshEligibilityUseCase(
        stateRepository: CombinedMessagingStateRepository,
    ): ResultUseCase<RefreshEligibilityUseCase.Input, Unit> = RefreshEligibilityUseCase(stateRepository)

    @Provides
    fun checkIntroEligibilityUseCase(
        zimIntroCardFeature: ZimIntroCardFeature,
        messagingDataStore: MessagingDataStore,
        getConversationStream: @JvmSuppressWildcards FlowUseCase<GetConversationStreamInput, StreamState<ConversationModel>>,
        timeProvider: TimeProvider,
    ): ResultUseCase<IntroEligibilityInput, IntroEligibilityResult> =
        RealCheckIntroEligibilityUseCase(zimIntroCardFeature, messagingDataStore, getConversationStream, timeProvider)
}
