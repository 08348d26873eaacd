package com.galvedex.android.messaging.impl.ui.components.input

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.illuminate.util.ext.stateInDefault
import com.galvedex.android.messaging.impl.data.MessagingMediaSelectionKey
import com.galvedex.android.messaging.impl.domain.usecase.legacy.SendMessageUseCase
import com.galvedex.android.messaging.impl.domain.usecase.legacy.SendMessageUseCaseData
import com.galvedex.android.messaging.media.MediaSelectionPresenter
import com.galvedex.android.messaging.media.state.MediaStateProvider
import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.messaging.pub.model.MessageText
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import tangle.viewmodel.VMInject

class MessagingInputViewModel @VMInject constructor(
    conversationId: String,
    mediaSelectionPresenter: MediaSelectionPresenter,
    mediaStateProvider: MediaStateProvider,
    private val sendMessage: SendMessageUseCase,
) : ViewModel() {

    private val id = ConversationId(conversationId)
    private val mediaSelectionKey = MessagingMediaSelectionKey(id)
    /**
     * A channel created with no capacity argument is a rendezvous channel, so each send suspends
     * until the event stream takes the event.
     */
    private val eventQueue = Channel<InputEvent>()

    /**
     * consumeAsFlow can be collected only once, so this single StateFlow is the shared source for
     * both the UI and side-effect pipelines. Because it is a StateFlow, an event equal to the
     * current one is not emitted again.
     */
    private val eventStream: StateFlow<InputEvent> = eventQueue.consumeAsFlow()
        // Basic stateIn with an initial state
        .stateInDefault(viewModelScope, InputEvent.Initial)

    /**
     * Until the first combined value arrives, the state reads as empty with no attachments.
     */
    private val inputState: StateFlow<InputState> = eventStream
        // Handle UI updates and update the state accordingly
        .filterIsInstance<InputEvent.UiUpdate>()
        // Capture the UiUpdate and whether there are attachments into the combine
        .combine(
            mediaStateProvider.hasAttachments(mediaSelectionKey),
            { event, hasAttachments ->
                when (event) {
                    // A reset clears the text but keeps the current attachment flag.
                    InputEvent.Initial, InputEvent.ResetState -> emptyInputState(hasAttachments)

                    is InputEvent.TextChange -> InputState(event.text, hasAttachments)
                }
            },
        )
        // Basic stateIn with an initial state
        .stateInDefault(viewModelScope, emptyInputState(false))

    val stateHolder = MessagingInputStateHolder(
        inputState = inputState,
        key = mediaSelectionKey,
        mediaSelectionPresenter = mediaSelectionPresenter,
        onTextChanged = { queueEvent(MessagingInputViewModel.InputEvent.TextChange(it)) },
        onSendClicked = { queueEvent(MessagingInputViewModel.InputEvent.SendClick(it)) },
    )

    /**
     * Initial is both a UiUpdate and a SideEffect, so each `when` must handle it.
     */
    init {
        eventStream
            .filterIsInstance<InputEvent.SideEffect>()
            .onEach {
                when (it) {
                    InputEvent.Initial -> Unit

                    is InputEvent.SendClick -> {
                        handleSendMessage(it.text)
                        // The reset is queued right after the send starts, without waiting for the
                        // send to finish.
                        queueEvent(InputEvent.ResetState)
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    private fun handleSendMessage(text: MessageText.Validated) {
        viewModelScope.launch {
            sendMessage(
                SendMessageUseCaseData(id, text)
            )
        }
    }

    private fun queueEvent(event: InputEvent) {
        // Launched so that non-suspending UI callbacks can queue events without blocking on the
        // rendezvous channel.
        viewModelScope.launch { eventQueue.send(event) }
    }

    /**
     * All actions that will cause the UI to update should be constrained to this [InputEvent].
     * Having all of them here we centralize the mutations of state and can use Kotlin's `when`
     * to enforce exhaustive handling.
     *
     * It would be possible to split these out into dedicated `suspending fun`s and still get
     * similar safety. The benefit of that would be running side effects or asynchronous work as a
     * part of the state update. The downside is passing along the type system. Be thoughtful of
     * putting suspending functions in here.
     */
    private sealed interface InputEvent {

        // All events that require the UI state to update
        sealed interface UiUpdate : InputEvent

        // All events that should only have side-effects (sending messages)
        sealed interface SideEffect : InputEvent

        data object Initial : UiUpdate, SideEffect

        data class TextChange(val text: MessageText.Processed) : UiUpdate

        data class SendClick(val text: MessageText.Validated) : SideEffect

        data object ResetState : UiUpdate
    }
}
