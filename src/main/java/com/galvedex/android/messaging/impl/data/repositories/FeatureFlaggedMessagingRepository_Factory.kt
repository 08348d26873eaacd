/*
 * Builds FeatureFlaggedMessagingRepository instances for Dagger's dependency graph by implementing
 * its Factory interface. The factory holds one javax.inject.Provider per repository constructor
 * argument. get() resolves the feature flag, the dispatcher provider and the coroutine scope right
 * away. Every other dependency is passed on still wrapped in its Provider, so the repository can
 * pull the legacy MessagingRepositoryImpl, the effects starter and each use case only when it asks
 * for them. create() builds the factory from providers, and newInstance() is the only place that
 * calls the repository constructor; get() and any caller holding already resolved values both go
 * through it.
 */
package com.galvedex.android.messaging.impl.data.repositories

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.illuminate.common.usecase.FlowUseCase
import com.galvedex.android.illuminate.common.usecase.ResultUseCase
import com.galvedex.android.illuminate.common.usecase.SingleValueUseCase
import com.galvedex.android.illuminate.flowcoordinator.StreamState
import com.galvedex.android.messaging.impl.domain.usecase.RealObserveTotalUnreadCountUseCase
import com.galvedex.android.messaging.impl.domain.usecase.RefreshEligibilityUseCase
import com.galvedex.android.messaging.impl.domain.usecase.RealTrackAnalyticsEventUseCase
import com.galvedex.android.messaging.impl.domain.usecase.conversation.RealGetConversationDetailsUseCase
import com.galvedex.android.messaging.impl.domain.usecase.conversation.RealMarkConversationReadUseCase
import com.galvedex.android.messaging.impl.domain.usecase.conversation.RealPaginateConversationUseCase
import com.galvedex.android.messaging.impl.domain.usecase.legacy.RetryMessageUseCase
import com.galvedex.android.messaging.impl.domain.usecase.message.SendMessageUseCaseV2
import com.galvedex.android.messaging.impl.effects.MessagingEffectsStarter
import com.galvedex.android.messaging.impl.featureflag.refactor.MessagingRepositoryRefactorFeature
import com.galvedex.android.messaging.pub.model.ConversationMapModel
import com.galvedex.android.messaging.pub.model.ConversationModel
import com.galvedex.android.messaging.pub.model.GlobalChannelEvent
import com.galvedex.android.messaging.pub.model.InboxChannelEvent
import com.galvedex.android.messaging.pub.model.MessagingEligibility
import com.galvedex.android.messaging.pub.model.ParticipantId
import com.galvedex.android.messaging.pub.model.RealtimeStatus
import com.galvedex.android.messaging.pub.usecase.conversation.GetConversationStreamInput
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/**
 * Has twenty-one fields, one per repository dependency, declared in the same order as the
 * repository constructor takes them. The factory keeps nothing else and caches no result itself,
 * so any reuse of the values behind these providers is decided by whatever supplies the providers.
 */
class FeatureFlaggedMessagingRepository_Factory(
  private val featureFlag: Provider<MessagingRepositoryRefactorFeature>,
  private val legacyRepositoryProvider: Provider<MessagingRepositoryImpl>,
  private val sendMessageUseCaseV2Provider: Provider<ResultUseCase<SendMessageUseCaseV2.SendMessageInput, Unit>>,
  private val retryMessageUseCaseProvider: Provider<ResultUseCase<RetryMessageUseCase.RetryMessageInput, Unit>>,
  private val trackAnalyticsEventUseCaseProvider: Provider<ResultUseCase<RealTrackAnalyticsEventUseCase.TrackAnalyticsEventInput, Unit>>,
  private val getConversationStreamUseCaseProvider: Provider<FlowUseCase<GetConversationStreamInput, StreamState<ConversationModel>>>,
  private val getConversationDetailsUseCaseProvider: Provider<ResultUseCase<RealGetConversationDetailsUseCase.GetConversationDetailsInput, Unit>>,
  private val paginateConversationUseCaseV2Provider: Provider<ResultUseCase<RealPaginateConversationUseCase.PaginateConversationInput, Unit>>,
  private val getConversationMapStreamUseCaseProvider: Provider<FlowUseCase<Unit, StreamState<ConversationMapModel>>>,
  private val getAllConversationsUseCaseProvider: Provider<ResultUseCase<Unit, Unit>>,
  private val getGlobalChannelEventStreamUseCaseProvider: Provider<FlowUseCase<Unit, GlobalChannelEvent>>,
  private val getInboxChannelEventStreamUseCaseProvider: Provider<FlowUseCase<Unit, InboxChannelEvent>>,
  private val getRealtimeStatusEventStreamUseCaseProvider: Provider<FlowUseCase<Unit, RealtimeStatus>>,
  private val markConversationReadUseCaseProvider: Provider<ResultUseCase<RealMarkConversationReadUseCase.MarkConversationReadInput, Boolean>>,
  private val getUserParticipantIdUseCaseProvider: Provider<SingleValueUseCase<Unit, ParticipantId>>,
  private val observeMessagingEligibilityUseCaseProvider: Provider<FlowUseCase<Unit, MessagingEligibility>>,
  private val observeTotalUnreadCountUseCaseProvider: Provider<FlowUseCase<RealObserveTotalUnreadCountUseCase.Input, Int>>,
  private val refreshEligibilityUseCaseProvider: Provider<ResultUseCase<RefreshEligibilityUseCase.Input, Unit>>,
  private val dispatcherProvider: Provider<CoroutineDispatcherProvider>,
  private val effectsStarter: Provider<MessagingEffectsStarter>, private val coroutineScope: Provider<CoroutineScope>,
) : Factory<FeatureFlaggedMessagingRepository> {

  // Each call builds and returns a new repository object. Only featureFlag, dispatcherProvider and
  // coroutineScope are resolved here, so a failure while building one of those three surfaces at
  // this call. A failure while building, for example, the legacy repository or a use case surfaces
  // later, when the repository first calls get() on that provider. The repository receives the
  // resolved flag object itself, not a Provider for it.
  override fun get(): FeatureFlaggedMessagingRepository {
    // Arguments are matched by position, so their order must follow newInstance's parameter list
    // exactly. For example, legacyRepositoryProvider is second and is forwarded unchanged, while
    // the nineteenth argument is dispatcherProvider.get() and the last is coroutineScope.get().
    // Since every parameter type here is distinct, swapping two arguments is caught at compile
    // time rather than at run time.
    return newInstance(featureFlag.get(), legacyRepositoryProvider, sendMessageUseCaseV2Provider, retryMessageUseCaseProvider, trackAnalyticsEventUseCaseProvider, getConversationStreamUseCaseProvider, getConversationDetailsUseCaseProvider, paginateConversationUseCaseV2Provider, getConversationMapStreamUseCaseProvider, getAllConversationsUseCaseProvider, getGlobalChannelEventStreamUseCaseProvider, getInboxChannelEventStreamUseCaseProvider, getRealtimeStatusEventStreamUseCaseProvider, markConversationReadUseCaseProvider, getUserParticipantIdUseCaseProvider, observeMessagingEligibilityUseCaseProvider, observeTotalUnreadCountUseCaseProvider, refreshEligibilityUseCaseProvider, dispatcherProvider.get(), effectsStarter, coroutineScope.get())
  }

  // Holds the two static entry points. Callers can use create to obtain a factory, or newInstance
  // to construct a repository directly from values they already hold.
  companion object {
    @JvmStatic
    fun create(
      featureFlag: Provider<MessagingRepositoryRefactorFeature>,
      legacyRepositoryProvider: Provider<MessagingRepositoryImpl>,
      sendMessageUseCaseV2Provider: Provider<ResultUseCase<SendMessageUseCaseV2.SendMessageInput, Unit>>,
      retryMessageUseCaseProvider: Provider<ResultUseCase<RetryMessageUseCase.RetryMessageInput, Unit>>,
      trackAnalyticsEventUseCaseProvider: Provider<ResultUseCase<RealTrackAnalyticsEventUseCase.TrackAnalyticsEventInput, Unit>>,
      getConversationStreamUseCaseProvider: Provider<FlowUseCase<GetConversationStreamInput, StreamState<ConversationModel>>>,
      getConversationDetailsUseCaseProvider: Provider<ResultUseCase<RealGetConversationDetailsUseCase.GetConversationDetailsInput, Unit>>,
      paginateConversationUseCaseV2Provider: Provider<ResultUseCase<RealPaginateConversationUseCase.PaginateConversationInput, Unit>>,
      getConversationMapStreamUseCaseProvider: Provider<FlowUseCase<Unit, StreamState<ConversationMapModel>>>,
      getAllConversationsUseCaseProvider: Provider<ResultUseCase<Unit, Unit>>,
      getGlobalChannelEventStreamUseCaseProvider: Provider<FlowUseCase<Unit, GlobalChannelEvent>>,
      getInboxChannelEventStreamUseCaseProvider: Provider<FlowUseCase<Unit, InboxChannelEvent>>,
      getRealtimeStatusEventStreamUseCaseProvider: Provider<FlowUseCase<Unit, RealtimeStatus>>,
      markConversationReadUseCaseProvider: Provider<ResultUseCase<RealMarkConversationReadUseCase.MarkConversationReadInput, Boolean>>,
      getUserParticipantIdUseCaseProvider: Provider<SingleValueUseCase<Unit, ParticipantId>>,
      observeMessagingEligibilityUseCaseProvider: Provider<FlowUseCase<Unit, MessagingEligibility>>,
      observeTotalUnreadCountUseCaseProvider: Provider<FlowUseCase<RealObserveTotalUnreadCountUseCase.Input, Int>>,
      refreshEligibilityUseCaseProvider: Provider<ResultUseCase<RefreshEligibilityUseCase.Input, Unit>>,
      dispatcherProvider: Provider<CoroutineDispatcherProvider>,
      effectsStarter: Provider<MessagingEffectsStarter>, coroutineScope: Provider<CoroutineScope>,
    ): FeatureFlaggedMessagingRepository_Factory {
      // Calls get() on no provider. Building the factory is therefore cheap and triggers no
      // construction of any dependency; all of that waits until get() is called on the factory.
      return FeatureFlaggedMessagingRepository_Factory(featureFlag, legacyRepositoryProvider, sendMessageUseCaseV2Provider, retryMessageUseCaseProvider, trackAnalyticsEventUseCaseProvider, getConversationStreamUseCaseProvider, getConversationDetailsUseCaseProvider, paginateConversationUseCaseV2Provider, getConversationMapStreamUseCaseProvider, getAllConversationsUseCaseProvider, getGlobalChannelEventStreamUseCaseProvider, getInboxChannelEventStreamUseCaseProvider, getRealtimeStatusEventStreamUseCaseProvider, markConversationReadUseCaseProvider, getUserParticipantIdUseCaseProvider, observeMessagingEligibilityUseCaseProvider, observeTotalUnreadCountUseCaseProvider, refreshEligibilityUseCaseProvider, dispatcherProvider, effectsStarter, coroutineScope)
    }

    /**
     * Differs from create in three parameter types only: featureFlag, dispatcherProvider and
     * coroutineScope take resolved values, and the other eighteen take Providers. A new repository
     * dependency must go into the same position in five places: the field list, create's
     * parameters and call, newInstance's parameters, and the constructor call below. Otherwise
     * arguments land in the wrong slots or the code fails to compile.
     */
    @JvmStatic
    fun newInstance(
      featureFlag: MessagingRepositoryRefactorFeature,
      legacyRepositoryProvider: Provider<MessagingRepositoryImpl>,
      sendMessageUseCaseV2Provider: Provider<ResultUseCase<SendMessageUseCaseV2.SendMessageInput, Unit>>,
      retryMessageUseCaseProvider: Provider<ResultUseCase<RetryMessageUseCase.RetryMessageInput, Unit>>,
      trackAnalyticsEventUseCaseProvider: Provider<ResultUseCase<RealTrackAnalyticsEventUseCase.TrackAnalyticsEventInput, Unit>>,
      getConversationStreamUseCaseProvider: Provider<FlowUseCase<GetConversationStreamInput, StreamState<ConversationModel>>>,
      getConversationDetailsUseCaseProvider: Provider<ResultUseCase<RealGetConversationDetailsUseCase.GetConversationDetailsInput, Unit>>,
      paginateConversationUseCaseV2Provider: Provider<ResultUseCase<RealPaginateConversationUseCase.PaginateConversationInput, Unit>>,
      getConversationMapStreamUseCaseProvider: Provider<FlowUseCase<Unit, StreamState<ConversationMapModel>>>,
      getAllConversationsUseCaseProvider: Provider<ResultUseCase<Unit, Unit>>,
      getGlobalChannelEventStreamUseCaseProvider: Provider<FlowUseCase<Unit, GlobalChannelEvent>>,
      getInboxChannelEventStreamUseCaseProvider: Provider<FlowUseCase<Unit, InboxChannelEvent>>,
      getRealtimeStatusEventStreamUseCaseProvider: Provider<FlowUseCase<Unit, RealtimeStatus>>,
      markConversationReadUseCaseProvider: Provider<ResultUseCase<RealMarkConversationReadUseCase.MarkConversationReadInput, Boolean>>,
      getUserParticipantIdUseCaseProvider: Provider<SingleValueUseCase<Unit, ParticipantId>>,
      observeMessagingEligibilityUseCaseProvider: Provider<FlowUseCase<Unit, MessagingEligibility>>,
      observeTotalUnreadCountUseCaseProvider: Provider<FlowUseCase<RealObserveTotalUnreadCountUseCase.Input, Int>>,
      refreshEligibilityUseCaseProvider: Provider<ResultUseCase<RefreshEligibilityUseCase.Input, Unit>>,
      dispatcherProvider: CoroutineDispatcherProvider, effectsStarter: Provider<MessagingEffectsStarter>,
      coroutineScope: CoroutineScope,
    ): FeatureFlaggedMessagingRepository {
      // This is the single constructor call, again positional. It passes each argument straight
      // through without changing or wrapping it, so the repository gets exactly the mix of
      // resolved values and Providers that the parameter types above declare.
      return FeatureFlaggedMessagingRepository(featureFlag, legacyRepositoryProvider, sendMessageUseCaseV2Provider, retryMessageUseCaseProvider, trackAnalyticsEventUseCaseProvider, getConversationStreamUseCaseProvider, getConversationDetailsUseCaseProvider, paginateConversationUseCaseV2Provider, getConversationMapStreamUseCaseProvider, getAllConversationsUseCaseProvider, getGlobalChannelEventStreamUseCaseProvider, getInboxChannelEventStreamUseCaseProvider, getRealtimeStatusEventStreamUseCaseProvider, markConversationReadUseCaseProvider, getUserParticipantIdUseCaseProvider, observeMessagingEligibilityUseCaseProvider, observeTotalUnreadCountUseCaseProvider, refreshEligibilityUseCaseProvider, dispatcherProvider, effectsStarter, coroutineScope)
    }
  }
}
