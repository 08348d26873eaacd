/*
 * Drives the overflow-action bottom sheet for one conversation as a loop: events go through a
 * reducer, the reducer's state can start an action, and the action's outcome comes back as a new
 * event. The conversation stream feeds both the list of available actions and the state pipeline.
 * Every event sent through onEvent or handleActionResult goes into one shared flow, which the
 * pipeline scans through ConversationActionsReducer. A Processing state starts executeAction. Its
 * result goes to the UI through actionResultEvent and then returns to the reducer as an
 * ActionPerformed event.
 */
package com.galvedex.android.messaging.conversation.actions.impl.ui

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.common.usecase.FlowUseCase
import com.galvedex.android.illuminate.common.usecase.ResultUseCase
import com.galvedex.android.illuminate.eventhandler.MutableZgIlluminateEvent
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import com.galvedex.android.illuminate.eventhandler.sendEvent
import com.galvedex.android.illuminate.flowcoordinator.StreamState
import com.galvedex.android.illuminate.impression.handling.ImpressionHandler
import com.galvedex.android.illuminate.impression.handling.TriggerOnceImpressionHandler
import com.galvedex.android.illuminate.impression.state.ImmediateImpressionState
import com.galvedex.android.illuminate.impression.visibility.DefaultVisibilityCalculator
import com.galvedex.android.illuminate.impression.visibility.VisibilityCalculator
import com.galvedex.android.illuminate.util.ext.stateInDefault
import com.galvedex.android.messaging.conversation.actions.ConversationActionResult
import com.galvedex.android.messaging.conversation.actions.ConversationOverflowAction
import com.galvedex.android.messaging.conversation.actions.impl.domain.usecase.RealArchiveConversationUseCase.ArchiveConversationInput
import com.galvedex.android.messaging.conversation.actions.impl.domain.usecase.RealGetConversationActionsUseCase.GetConversationActionsInput
import com.galvedex.android.messaging.conversation.actions.impl.monitoring.ConversationActionsMonitoringPublisher
import com.galvedex.android.messaging.conversation.actions.impl.monitoring.toMonitoringEvent
import com.galvedex.android.messaging.conversation.actions.impl.ui.model.ConversationActionEvent
import com.galvedex.android.messaging.conversation.actions.impl.ui.model.ConversationOverflowActionStateHolder
import com.galvedex.android.messaging.conversation.actions.impl.ui.model.ConversationOverflowActionUiState
import com.galvedex.android.messaging.conversation.actions.impl.ui.reducer.ConversationActionsReducer
import com.galvedex.android.messaging.invitation.impl.ui.IMPRESSION_CHECK_INTERVAL
import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.messaging.pub.model.ConversationModel
import com.galvedex.android.messaging.pub.usecase.conversation.GetConversationStreamInput

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.transformLatest

/**
 * Only conversationId comes from the caller through Factory; the use cases, publisher and reducer
 * are injected, and the last three constructor parameters are used only while the flows below are
 * built.
 */
@Suppress("LongParameterList")
class ConversationActionsViewModel @AssistedInject constructor(
    @Assisted private val conversationId: String,
    private val archiveConversation: @JvmSuppressWildcards ResultUseCase<ArchiveConversationInput, ConversationActionResult>,
    private val monitoringPublisher: ConversationActionsMonitoringPublisher,

    getConversationStream: @JvmSuppressWildcards FlowUseCase<GetConversationStreamInput, StreamState<ConversationModel>>,
    getConversationActions: @JvmSuppressWildcards FlowUseCase<GetConversationActionsInput, List<ConversationOverflowAction>>,
    conversationActionsReducer: ConversationActionsReducer,
) : ViewModel() {
    /**
     * The stream is built once from the assisted id and is collected in two places: by
     * conversationActions and by the combined state pipeline.
     */
    private val conversationStream: Flow<StreamState<ConversationModel>> = getConversationStream(
        input = GetConversationStreamInput(conversationId = ConversationId(conversationId)),
    )
    /**
     * transformLatest cancels the actions lookup for an older stream state when a newer one
     * arrives; a state with null data switches the list to empty. It is held as a StateFlow so the
     * reducer can read the current list synchronously through value.
     */
    private val conversationActions: StateFlow<List<ConversationOverflowAction>> = conversationStream
        .transformLatest { state: StreamState<ConversationModel> ->
            val stream = state.data?.let {
                // Each stream state that carries a conversation starts a fresh lookup for that
                // conversation.
                getConversationActions(input = GetConversationActionsInput(conversation = it))
            } ?: flowOf(value = emptyList())
            emitAll(flow = stream)
        }
        .stateInDefault(
            scope = viewModelScope,
            initialValue = emptyList(),
        )

    // Actions that produce events that are fed back into the UI state to drive the UI
    // Some of these are produced by user interactions or as a response to them

    private val conversationActionFlow = MutableSharedFlow<ConversationActionEvent>()

    /**
     * Hidden is both the seed of the scan and the value the StateFlow exposes before the pipeline
     * emits.
     */
    private val initialUiState: ConversationOverflowActionUiState = ConversationOverflowActionUiState.Hidden
    /**
     * Each emission of the combined pair restarts the inner event subscription, but the scan sits
     * outside transformLatest, so the reduced state carries over; the reducer then gets a null
     * event on top of its current state.
     */
    private val state: StateFlow<ConversationOverflowActionUiState> =
        combine(
            flow = conversationStream,
            flow2 = conversationActions,
            transform = { conversationStreamState, availableActions ->
                conversationStreamState to availableActions
            },
        ).filter {
            (streamState, _) ->
            streamState.mayHaveValidActions()
        }.transformLatest {
            (conversationStreamState, _) ->
            // Emitting null up front starts the state machine without waiting for an external event.
            val withInitialAction = conversationActionFlow
                .onStart<ConversationActionEvent?> { emit(null) }
                .onEach { event ->
                    if (event != null) {
                        // The monitoring event is built from the conversation data of the pair
                        // that started this subscription, and when toMonitoringEvent returns null
                        // nothing is published.
                        event.toMonitoringEvent(conversationModel = conversationStreamState.data)?.let {
                            monitoringPublisher.publish(event = it)
                        }
                    }
                }
            // conversationActionFlow has no replay, so an event emitted while this subscription is
            // not collecting, for example during a restart, is not delivered here.
            emitAll(flow = withInitialAction)
        }.scan(
            initial = initialUiState,
            operation = { currentState, event ->
                conversationActionsReducer.reduce(
                    currentState,
                    event,
                    conversationActions.value,
                )
            },
        ).distinctUntilChanged()
            .onEach { newState ->
                if (newState is ConversationOverflowActionUiState.Processing) {
                    // Because of distinctUntilChanged, two equal Processing states in a row start
                    // the action only once; executeAction launches its own coroutine, so the
                    // pipeline keeps collecting while the action runs.
                    executeAction(action = newState.action)
                }
            }
            .stateInDefault(
                scope = viewModelScope,
                initialValue = initialUiState,
            )
    /**
     * The same instance is handed to the state holder, so results sent by handleActionResult reach
     * whatever observes the holder.
     */
    val actionResultEvent: MutableStateFlow<ZgIlluminateEventState<ConversationActionResult>?> =
        MutableZgIlluminateEvent<ConversationActionResult>()

    /* Bottom sheet impression analytics */
    // !!! IMPORTANT !!!
    // State holder constructor must use the same impression state object
    // that was used to configure the modifier in the UI
    //
    // In cases where a new impression state is created for each call to the
    // modifier, subsequent calls to the modifier's lambda are ignored as a
    // result
    private val bottomSheetImpressionState: ImmediateImpressionState<ConversationOverflowAction, ZgIlluminateAnalyticsModel> =
        object : ImmediateImpressionState<ConversationOverflowAction, ZgIlluminateAnalyticsModel> {
            // The handler, the visibility calculator and the interval are created once with this
            // object, so every use of the modifier shares them.
            override val handler: ImpressionHandler = TriggerOnceImpressionHandler()
            override val visibilityCalculator: VisibilityCalculator = DefaultVisibilityCalculator()
            override val checkInterval = IMPRESSION_CHECK_INTERVAL
            // Impressions enter the same event loop as user actions, so they pass through
            // monitoring and the reducer.
            override val onImpression: (ConversationOverflowAction) -> Unit = { action ->
                onEvent(event = ConversationActionEvent.BottomSheetImpression(action = action))
            }

            // Only non-null analytics params are tracked.
            override fun shouldTrack(params: ZgIlluminateAnalyticsModel?): Boolean = params != null
        }

    // !!!!!!!!! IMPORTANT !!!!!!!
    // State holder is the final node of action event -> reducer -> state -> action loop
    // IT SHOULD ONLY EXTRACT THE OUTPUT FROM THE REDUCER AND SEND USER EVENTS IN RESPONSE TO
    // USER INTERACTION.
    // ALL OTHER EVENTS ARE FED BY THE VIEW MODEL ITSELF (AS A RESULT OF AN ACTION BEING PERFORMED).
    val stateHolder: ConversationOverflowActionStateHolder = ConversationOverflowActionStateHolder(
        state = state,
        bottomSheetImpressionState = bottomSheetImpressionState,
        actionResultEvent = actionResultEvent,
    )

    /**
     * emit on a shared flow without a buffer suspends until collectors take the value; launching
     * lets callers such as onImpression stay non-suspending.
     */
    fun onEvent(event: ConversationActionEvent) {
        viewModelScope.launch {
            conversationActionFlow.emit(event)
        }
    }

    private fun executeAction(action: ConversationOverflowAction) = viewModelScope.launch {
        // Each branch ends in handleActionResult, except a profile action whose URL is null or
        // blank.
        when (action) {
            is ConversationOverflowAction.Archive -> {
                // The archive always targets this view model's conversationId, not an id taken
                // from the action.
                performArchiveConversation(action = action, conversationId = conversationId)
            }

            is ConversationOverflowAction.ViewAgentProfile -> {
                navigateToAgentProfile(action = action)
            }

            is ConversationOverflowAction.ManageTours -> {
                navigateToManageTours(action = action)
            }
        }
    }

    /**
     * Nothing is opened here; the success result is reported so the UI can navigate in response to
     * actionResultEvent.
     */
    private fun navigateToManageTours(action: ConversationOverflowAction.ManageTours) {
        handleActionResult(
            originalAction = action,
            result = ConversationActionResult.Success.ManageToursNavigated,
        )
    }

    private fun navigateToAgentProfile(action: ConversationOverflowAction.ViewAgentProfile) {
        // A URL of " " fails the isNotBlank check, and a null URL stops the chain as well; in
        // either case no result event and no ActionPerformed event are sent.
        action.agent.profileUrl?.takeIf {
            it.isNotBlank()
        }?.let {
            handleActionResult(
                originalAction = action,
                result = ConversationActionResult.Success.ViewAgentProfile(profileUrl = it),
            )
        }
    }

    /**
     * The use case's result is folded. On success its own ConversationActionResult is passed on
     * unchanged. On failure the throwable is wrapped in ConversationActionResult.Failure, so both
     * paths reach handleActionResult.
     */
    private suspend fun performArchiveConversation(
        action: ConversationOverflowAction.Archive,
        conversationId: String,
    ) = archiveConversation(input = ArchiveConversationInput(conversationId = conversationId))
        .fold(
            onSuccess = {
                handleActionResult(
                    originalAction = action,
                    result = it,
                )
            },
            onFailure =
            {
                handleActionResult(
                    originalAction = action,
                    result = ConversationActionResult.Failure(it),
                )
            },
        )

    /**
     * The result is sent to the UI first and only then fed back into the loop, inside one launched
     * coroutine, so observers see the outcome before the reducer moves on. Success maps to
     * ActionPerformed.Successfully and Failure to ActionPerformed.Unsuccessfully, which carries
     * the exception.
     */
    private fun handleActionResult(originalAction: ConversationOverflowAction, result: ConversationActionResult) {
        viewModelScope.launch {
            actionResultEvent.sendEvent(result = result)

            conversationActionFlow.emit(
                value = when (result) {
                    is ConversationActionResult.Success -> ConversationActionEvent.ActionPerformed.Successfully(
                        action = originalAction,
                    )

                    is ConversationActionResult.Failure -> ConversationActionEvent.ActionPerformed.Unsuccessfully(
                        action = originalAction,
                        exception = result.exception,
                    )
                },
            )
        }
    }

    /**
     * Data, Paginating, Refreshing and Error.Partial let a stream state through, and any other
     * state returns false. A filtered state neither reaches the reducer nor restarts the event
     * subscription, so the previous subscription and UI state stay in place.
     */
    private fun StreamState<*>.mayHaveValidActions(): Boolean {
        // Errored conversation streams may not reliably deliver conversation details,
        // hence we can't reliably construct the ConversationOverflowActionUiState from them.
        // However, partial error means that the conversation stream may still have valid data which the downstream
        // services can still provide user some actionable state.
        // Therefore, we only support checking the ConversationOverflowActionUiState from partial error
        // and ignore the rest.
        return when (this) {
            is StreamState.Data,
            is StreamState.Paginating,
            is StreamState.Refreshing,
            -> true

            is StreamState.Error.Partial -> true
            else -> false
        }
    }

    /**
     * Builds the view model with the values the caller gives; the rest comes from the graph.
     */
    @AssistedFactory
    interface Factory {
        /**
         * The conversation id is the only value supplied at creation time.
         */
        fun create(conversationId: String): ConversationActionsViewModel
    }
}
