package com.galvedex.android.messaging.impl.ui.screens.conversation

import androidx.lifecycle.SavedStateHandle

import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider
import com.galvedex.android.illuminate.common.usecase.ResultUseCase
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.messaging.impl.domain.usecase.legacy.GetConversationUseCase
import com.galvedex.android.messaging.impl.domain.usecase.legacy.HandleMessageErrorUseCase
import com.galvedex.android.messaging.impl.domain.usecase.legacy.PaginateConversationUseCase
import com.galvedex.android.messaging.impl.domain.usecase.legacy.SendMessageUseCase
import com.galvedex.android.messaging.impl.monitoring.messaging.MessagingMonitoringPublisher
import com.galvedex.android.messaging.impl.ui.model.MessagingInputPolicy
import com.galvedex.android.messaging.pub.data.MessagingRepository
import com.galvedex.android.messaging.pub.model.ParticipantConfiguration

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

/**
 * Builds a ConversationViewModel from providers rather than instances, so dependencies are
 * resolved only when get() runs and not when the factory is built.
 */
class TangleViewModelScope_VMInject_Module_Companion_Provide_ConversationViewModelFactory(
  private val repository: Provider<MessagingRepository>,
  private val getConversation: Provider<GetConversationUseCase>,
  private val sendMessage: Provider<SendMessageUseCase>,
  private val handleMessageError: Provider<HandleMessageErrorUseCase>,
  private val externalRouteProvider: Provider<ZgIlluminateExternalRouteProvider>,
  private val stateReducer: Provider<ConversationStateReducer>,
  private val telemetryContract: Provider<ZgIlluminateTelemetryContract>,
  private val paginateConversation: Provider<PaginateConversationUseCase>,
  private val eventProcessor: Provider<ConversationEventProcessor>,
  private val resolveMessagingInputPolicy: Provider<ResultUseCase<ParticipantConfiguration, MessagingInputPolicy>>,
  private val monitoringPublisher: Provider<MessagingMonitoringPublisher>,
  private val savedStateHandleProvider: Provider<SavedStateHandle>
) : Factory<ConversationViewModel> {

  /**
   * Each call builds a new view model. The providers are passed on unresolved, so the module
   * decides when, and how often, each dependency is obtained.
   */
  override fun get(): ConversationViewModel {
    return provide_ConversationViewModel(repository, getConversation, sendMessage, handleMessageError, externalRouteProvider, stateReducer, telemetryContract, paginateConversation, eventProcessor, resolveMessagingInputPolicy, monitoringPublisher, savedStateHandleProvider)
  }

  companion object {
    @JvmStatic
    fun create(
      repository: Provider<MessagingRepository>,
      getConversation: Provider<GetConversationUseCase>,
      sendMessage: Provider<SendMessageUseCase>,
      handleMessageError: Provider<HandleMessageErrorUseCase>,
      externalRouteProvider: Provider<ZgIlluminateExternalRouteProvider>,
      stateReducer: Provider<ConversationStateReducer>,
      telemetryContract: Provider<ZgIlluminateTelemetryContract>,
      paginateConversation: Provider<PaginateConversationUseCase>,
      eventProcessor: Provider<ConversationEventProcessor>,
      resolveMessagingInputPolicy: Provider<ResultUseCase<ParticipantConfiguration, MessagingInputPolicy>>,
      monitoringPublisher: Provider<MessagingMonitoringPublisher>,
      savedStateHandleProvider: Provider<SavedStateHandle>
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_ConversationViewModelFactory {
      return TangleViewModelScope_VMInject_Module_Companion_Provide_ConversationViewModelFactory(repository, getConversation, sendMessage, handleMessageError, externalRouteProvider, stateReducer, telemetryContract, paginateConversation, eventProcessor, resolveMessagingInputPolicy, monitoringPublisher, savedStateHandleProvider)
    }

    /**
     * Callable without a factory instance, taking the same twelve providers in the same order as
     * the constructor.
     */
    @JvmStatic
    fun provide_ConversationViewModel(
      repository: Provider<MessagingRepository>,
      getConversation: Provider<GetConversationUseCase>,
      sendMessage: Provider<SendMessageUseCase>,
      handleMessageError: Provider<HandleMessageErrorUseCase>,
      externalRouteProvider: Provider<ZgIlluminateExternalRouteProvider>,
      stateReducer: Provider<ConversationStateReducer>,
      telemetryContract: Provider<ZgIlluminateTelemetryContract>,
      paginateConversation: Provider<PaginateConversationUseCase>,
      eventProcessor: Provider<ConversationEventProcessor>,
      resolveMessagingInputPolicy: Provider<ResultUseCase<ParticipantConfiguration, MessagingInputPolicy>>,
      monitoringPublisher: Provider<MessagingMonitoringPublisher>,
      savedStateHandleProvider: Provider<SavedStateHandle>
    ): ConversationViewModel {
      // A null from the module fails here with a NullPointerException carrying this message, so
      // the non-null return type always holds for callers.
      return Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.Companion.provide_ConversationViewModel(repository, getConversation, sendMessage, handleMessageError, externalRouteProvider, stateReducer, telemetryContract, paginateConversation, eventProcessor, resolveMessagingInputPolicy, monitoringPublisher, savedStateHandleProvider), "Cannot return null from a non-@Nullable @Provides method")
    }
  }
}
