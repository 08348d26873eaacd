/*
 * Supplies ConversationViewModel instances to Dagger by holding sixteen Provider handles and
 * forwarding them, unresolved, to provide_ConversationViewModel on the companion of
 * TangleViewModelScope_VMInject_Module. The create method builds a factory from the providers.
 * Calling get on that factory passes its stored providers to the static
 * provide_ConversationViewModel, which calls the module method and rejects a null result. Because
 * providers rather than resolved values are passed along, none of the dependencies is obtained
 * here, so when and how often each is resolved is decided by the module method. All four parameter
 * lists are positional and must keep the same order.
 */
package com.galvedex.android.messaging.impl.ui.screens.conversation

import androidx.lifecycle.SavedStateHandle

import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider
import com.galvedex.android.illuminate.common.usecase.FlowUseCase
import com.galvedex.android.illuminate.common.usecase.ResultUseCase
import com.galvedex.android.illuminate.common.usecase.SingleValueUseCase
import com.galvedex.android.illuminate.flowcoordinator.StreamState
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.messaging.impl.domain.usecase.conversation.RealGetConversationDetailsUseCase.GetConversationDetailsInput
import com.galvedex.android.messaging.impl.domain.usecase.conversation.RealMarkConversationReadUseCase.MarkConversationReadInput
import com.galvedex.android.messaging.impl.domain.usecase.conversation.RealPaginateConversationUseCase.PaginateConversationInput
import com.galvedex.android.messaging.impl.domain.usecase.legacy.HandleMessageErrorUseCase
import com.galvedex.android.messaging.impl.domain.usecase.legacy.SendMessageUseCase
import com.galvedex.android.messaging.impl.monitoring.messaging.MessagingMonitoringPublisher
import com.galvedex.android.messaging.impl.ui.model.MessagingInputPolicy
import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.messaging.pub.model.ConversationModel
import com.galvedex.android.messaging.pub.model.ParticipantConfiguration
import com.galvedex.android.messaging.pub.model.ParticipantId

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

/**
 * Each dependency is kept as a Provider, not as a value, so building the factory resolves nothing.
 * The parameter order here, ending with savedStateHandleProvider, is the order every call in this
 * class relies on.
 */
class TangleViewModelScope_VMInject_Module_Companion_Provide_ConversationViewModelFactory(
  private val getUserParticipantIdUseCase: Provider<SingleValueUseCase<Unit, ParticipantId>>,
  private val getConversationDetailsUseCase: Provider<ResultUseCase<GetConversationDetailsInput, Unit>>,
  private val markConversationReadUseCase: Provider<ResultUseCase<MarkConversationReadInput, Boolean>>,
  private val getAllConversationsUseCase: Provider<ResultUseCase<Unit, Unit>>,
  private val getConversation: Provider<FlowUseCase<ConversationId, StreamState<ConversationModel>>>,
  private val sendMessage: Provider<SendMessageUseCase>,
  private val handleMessageError: Provider<HandleMessageErrorUseCase>,
  private val externalRouteProvider: Provider<ZgIlluminateExternalRouteProvider>,
  private val stateReducer: Provider<ConversationStateReducer>,
  private val replyStateReducer: Provider<ReplyStateReducer>,
  private val telemetryContract: Provider<ZgIlluminateTelemetryContract>,
  private val paginateConversation: Provider<ResultUseCase<PaginateConversationInput, Unit>>,
  private val eventProcessor: Provider<ConversationEventProcessor>,
  private val resolveMessagingInputPolicy: Provider<ResultUseCase<ParticipantConfiguration, MessagingInputPolicy>>,
  private val monitoringPublisher: Provider<MessagingMonitoringPublisher>,
  private val savedStateHandleProvider: Provider<SavedStateHandle>
) : Factory<ConversationViewModel> {

  /**
   * Each call delegates to the static method and nothing is cached in this class, so whether two
   * calls return the same view model depends on the module method alone.
   */
  override fun get(): ConversationViewModel {
    return provide_ConversationViewModel(getUserParticipantIdUseCase, getConversationDetailsUseCase, markConversationReadUseCase, getAllConversationsUseCase, getConversation, sendMessage, handleMessageError, externalRouteProvider, stateReducer, replyStateReducer, telemetryContract, paginateConversation, eventProcessor, resolveMessagingInputPolicy, monitoringPublisher, savedStateHandleProvider)
  }

  companion object {
    @JvmStatic
    fun create(
      getUserParticipantIdUseCase: Provider<SingleValueUseCase<Unit, ParticipantId>>,
      getConversationDetailsUseCase: Provider<ResultUseCase<GetConversationDetailsInput, Unit>>,
      markConversationReadUseCase: Provider<ResultUseCase<MarkConversationReadInput, Boolean>>,
      getAllConversationsUseCase: Provider<ResultUseCase<Unit, Unit>>,
      getConversation: Provider<FlowUseCase<ConversationId, StreamState<ConversationModel>>>,
      sendMessage: Provider<SendMessageUseCase>,
      handleMessageError: Provider<HandleMessageErrorUseCase>,
      externalRouteProvider: Provider<ZgIlluminateExternalRouteProvider>,
      stateReducer: Provider<ConversationStateReducer>,
      replyStateReducer: Provider<ReplyStateReducer>,
      telemetryContract: Provider<ZgIlluminateTelemetryContract>,
      paginateConversation: Provider<ResultUseCase<PaginateConversationInput, Unit>>,
      eventProcessor: Provider<ConversationEventProcessor>,
      resolveMessagingInputPolicy: Provider<ResultUseCase<ParticipantConfiguration, MessagingInputPolicy>>,
      monitoringPublisher: Provider<MessagingMonitoringPublisher>,
      savedStateHandleProvider: Provider<SavedStateHandle>
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_ConversationViewModelFactory {
      return TangleViewModelScope_VMInject_Module_Companion_Provide_ConversationViewModelFactory(getUserParticipantIdUseCase, getConversationDetailsUseCase, markConversationReadUseCase, getAllConversationsUseCase, getConversation, sendMessage, handleMessageError, externalRouteProvider, stateReducer, replyStateReducer, telemetryContract, paginateConversation, eventProcessor, resolveMessagingInputPolicy, monitoringPublisher, savedStateHandleProvider)
    }

    /**
     * Callable without a factory instance, taking the same sixteen providers in the same order as
     * the constructor.
     */
    @JvmStatic
    fun provide_ConversationViewModel(
      getUserParticipantIdUseCase: Provider<SingleValueUseCase<Unit, ParticipantId>>,
      getConversationDetailsUseCase: Provider<ResultUseCase<GetConversationDetailsInput, Unit>>,
      markConversationReadUseCase: Provider<ResultUseCase<MarkConversationReadInput, Boolean>>,
      getAllConversationsUseCase: Provider<ResultUseCase<Unit, Unit>>,
      getConversation: Provider<FlowUseCase<ConversationId, StreamState<ConversationModel>>>,
      sendMessage: Provider<SendMessageUseCase>,
      handleMessageError: Provider<HandleMessageErrorUseCase>,
      externalRouteProvider: Provider<ZgIlluminateExternalRouteProvider>,
      stateReducer: Provider<ConversationStateReducer>,
      replyStateReducer: Provider<ReplyStateReducer>,
      telemetryContract: Provider<ZgIlluminateTelemetryContract>,
      paginateConversation: Provider<ResultUseCase<PaginateConversationInput, Unit>>,
      eventProcessor: Provider<ConversationEventProcessor>,
      resolveMessagingInputPolicy: Provider<ResultUseCase<ParticipantConfiguration, MessagingInputPolicy>>,
      monitoringPublisher: Provider<MessagingMonitoringPublisher>,
      savedStateHandleProvider: Provider<SavedStateHandle>
    ): ConversationViewModel {
      // If the module method returns null, checkNotNull throws a NullPointerException carrying
      // this message, so a value returned from here is never null. A non-null result is returned
      // unchanged.
      return Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.Companion.provide_ConversationViewModel(getUserParticipantIdUseCase, getConversationDetailsUseCase, markConversationReadUseCase, getAllConversationsUseCase, getConversation, sendMessage, handleMessageError, externalRouteProvider, stateReducer, replyStateReducer, telemetryContract, paginateConversation, eventProcessor, resolveMessagingInputPolicy, monitoringPublisher, savedStateHandleProvider), "Cannot return null from a non-@Nullable @Provides method")
    }
  }
}
