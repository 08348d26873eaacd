/*
 * Registers `ConversationViewModel` with Dagger inside `TangleViewModelScope` and supplies the
 * code that constructs it. The view model goes into a `ViewModel` multibinding map keyed by its
 * class, so a factory holding that map can look up and create it by class. Construction reads
 * `conversationId` from the `SavedStateHandle` and then resolves each remaining provider once,
 * passing the results positionally to the view model's constructor. A missing conversation id
 * therefore fails at creation time instead of inside the view model.
 */
package com.galvedex.android.messaging.impl.ui.screens.conversation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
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
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

/**
 * Anvil adds this module to the component for `TangleViewModelScope`, so these bindings exist only
 * in that scope.
 */
@ContributesTo(TangleViewModelScope::class)
@Module
public interface TangleViewModelScope_VMInject_Module {
  @Binds
  @IntoMap
  @ClassKey(ConversationViewModel::class)
  fun multibind_ConversationViewModel(viewModel: ConversationViewModel): ViewModel

  public companion object {
    /**
     * The saved state handle is resolved first, so a missing or null `conversationId` throws
     * `IllegalStateException` before any other provider's `get` runs. The remaining providers are
     * then resolved in parameter order, and their results have to line up with the view model's
     * constructor order, because they are passed by position rather than by name.
     */
    @Provides
    public fun provide_ConversationViewModel(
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
      savedStateHandleProvider: Provider<SavedStateHandle>,
    ): ConversationViewModel = ConversationViewModel(
      savedStateHandleProvider.get().get<String>("conversationId") ?: throw
          IllegalStateException("Required parameter with name `conversationId` and type `kotlin.String` is missing from SavedStateHandle."),
          getUserParticipantIdUseCase.get(),
          getConversationDetailsUseCase.get(),
          markConversationReadUseCase.get(),
          getAllConversationsUseCase.get(),
          getConversation.get(),
          sendMessage.get(),
          handleMessageError.get(),
          externalRouteProvider.get(),
          stateReducer.get(),
          replyStateReducer.get(),
          telemetryContract.get(),
          paginateConversation.get(),
          eventProcessor.get(),
          resolveMessagingInputPolicy.get(),
          monitoringPublisher.get())
  }
}
