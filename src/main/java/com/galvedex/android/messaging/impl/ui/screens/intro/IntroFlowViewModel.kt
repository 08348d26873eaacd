package com.galvedex.android.messaging.impl.ui.screens.intro

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.illuminate.common.usecase.ResultUseCase
import com.galvedex.android.illuminate.util.ext.stateInDefault
import com.galvedex.android.messaging.impl.monitoring.zimIntros.IntrosMonitoringEvent
import com.galvedex.android.messaging.impl.monitoring.zimIntros.IntrosMonitoringPublisher
import com.galvedex.android.messaging.impl.ui.screens.gatekeeper.Intro
import com.galvedex.android.messaging.impl.ui.screens.gatekeeper.IntroSequence
import com.galvedex.android.messaging.impl.ui.screens.gatekeeper.conversationIdOrNull
import com.galvedex.android.messaging.impl.ui.screens.gatekeeper.parseIntroSequenceFromRoute
import com.galvedex.android.messaging.pub.model.ConversationId
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.launch
import tangle.viewmodel.VMInject

/**
 * ViewModel for the intro flow. Thin wrapper that:
 * - Parses the intro sequence from the route parameter (String)
 * - Wraps events in SharedFlow and scans them through the reducer
 * - Exposes state and effects
 * - Handles persistence (mark as shown)
 * - Monitors state changes and events for analytics
 *
 * Follows the standard reducer pattern: events -> scan(state) -> state
 *
 * @param setZimIntroShownUseCase Use case for marking Zim intro as shown
 * @param setConversationIntroShownUseCase Use case for marking conversation intro as shown
 * @param monitoringPublisher Publishes analytics events for intros funnel monitoring
 * @param reducer State reducer
 * @param introsParam The intros route parameter string
 * @param finalDestination The final destination to navigate to after intros, if any
 */
class IntroFlowViewModel @VMInject constructor(
    private val setZimIntroShownUseCase: ResultUseCase<Unit, Unit>,
    private val setConversationIntroShownUseCase: ResultUseCase<ConversationId, Unit>,
    private val monitoringPublisher: IntrosMonitoringPublisher,
    private val reducer: IntroFlowReducer,
    private val introsParam: String?,
    private val finalDestination: String?
) : ViewModel() {

    // Parse the sequence once at initialization
    val sequence: IntroSequence = parseIntroSequenceFromRoute(introsParam)

    // Input: events as SharedFlow (events are handled immediately, not replayed)
    private val eventFlow = MutableSharedFlow<IntroFlowEvent>(extraBufferCapacity = 10)

    // Output: state using scan (standard reducer pattern)
    val state: StateFlow<IntroFlowState> = eventFlow
        .scan(IntroFlowState.initial(sequence)) { state, event ->
            reducer.reduce(state, event, sequence).also { newState ->
                // Monitor state changes for analytics
                monitoringPublisher.publish(newState.asMonitoringEvent())
            }
        }
        .stateInDefault(viewModelScope, IntroFlowState.initial(sequence))

    // Output: one-time effects
    private val effectChannel = Channel<IntroFlowEffect>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each effect to one collector only, and effects are not replayed.
     */
    val effects: Flow<IntroFlowEffect> = effectChannel.receiveAsFlow()

    /**
     * The reducer runs here a second time, apart from the scan in state, so persistence and
     * navigation use priorState and nextState computed in this collector, not whatever state.value
     * holds afterwards.
     */
    init {
        // Publish initial state (intro showing event)
        monitoringPublisher.publish(sequence.introShowingEvent())

        // Subscribe to events for monitoring
        var collectorState = IntroFlowState.initial(sequence)
        eventFlow
            .onEach { event ->
                // Capture prior state for persistence logic
                val priorState = collectorState

                // Monitor events for analytics
                monitoringPublisher.publish(event.asMonitoringEvent())

                // Select intros to persist
                val introsToPersist = reducer.selectIntrosToPersist(event, priorState, sequence)

                // Compute next state
                val nextState = reducer.reduce(priorState, event, sequence)
                collectorState = nextState

                // Side effect: persist intros
                viewModelScope.launch {
                    // Persistence runs in its own coroutine, so use-case calls never delay the
                    // navigation check below. Intros are persisted one after another, in list
                    // order.
                    introsToPersist.forEach { intro ->
                        persistIntro(intro)
                    }
                }

                // Side effect: navigate if appropriate
                if (reducer.shouldNavigate(event, nextState)) {
                    // With no finalDestination, the flow ends without a navigation effect. send
                    // suspends this collector while the buffered channel is full.
                    finalDestination?.let { destination ->
                        effectChannel.send(IntroFlowEffect.NavigateToDestination(destination))
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Handle events from the UI.
     * Emit to the SharedFlow to trigger state updates and side effects.
     */
    fun onEvent(event: IntroFlowEvent) {
        // Launching keeps onEvent callable from non-suspending UI code.
        viewModelScope.launch {
            // With no replay, emit drops the event when nothing is collecting yet. It suspends
            // only when a collector is slow and the 10 extra slots are full.
            eventFlow.emit(event)
        }
    }

    // Marks the intro as shown through the use case matching its kind
    private suspend fun persistIntro(intro: Intro) {
        when (intro) {
            is Intro.Zim -> setZimIntroShownUseCase.invoke(Unit)
            is Intro.Conversation -> setConversationIntroShownUseCase.invoke(intro.conversationId)
        }
    }

    /**
     * This when is an expression, so every IntroFlowState subtype needs a branch here.
     */
    private fun IntroFlowState.asMonitoringEvent(): IntrosMonitoringEvent = when (this) {
        IntroFlowState.Completed -> IntrosMonitoringEvent.ZimIntroCompleted
        // Page index within the sequence, -1 when the intro is not part of it
        is IntroFlowState.Paging -> IntrosMonitoringEvent.PageViewed(
            intro.id,
            sequence.intros.indexOfFirst { it.id == intro.id },
            sequence.conversationIdOrNull
        )
        is IntroFlowState.Single -> IntrosMonitoringEvent.ZimIntroSinglePage(
            intro.id,
            sequence.conversationIdOrNull
        )
        IntroFlowState.Skipped -> IntrosMonitoringEvent.ZimIntroSkipClicked
    }

    private fun IntroFlowEvent.asMonitoringEvent(): IntrosMonitoringEvent? = when (this) {
        IntroFlowEvent.Complete -> IntrosMonitoringEvent.ZimIntroCompleted
        IntroFlowEvent.DismissAll -> IntrosMonitoringEvent.ZimIntroSkipClicked
        IntroFlowEvent.NextPage -> IntrosMonitoringEvent.ZimIntroNextClicked
        // Going back publishes nothing from the event path. The resulting Paging state still
        // publishes PageViewed through the scan.
        IntroFlowEvent.PreviousPage -> null
    }

    // Showing event for the first intro of the sequence, null when the sequence is empty
    private fun IntroSequence.introShowingEvent(): IntrosMonitoringEvent? {
        // An empty sequence yields null, so no showing event is published.
        val intro = intros.firstOrNull() ?: return null
        return when (intro) {
            is Intro.Zim -> IntrosMonitoringEvent.ZimIntroShowing
            is Intro.Conversation -> IntrosMonitoringEvent.ConversationIntroShowing
        }
    }
}
