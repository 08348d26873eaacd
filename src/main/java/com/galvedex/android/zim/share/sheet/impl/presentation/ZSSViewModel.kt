/*
 * Drives the share sheet's screen state through one state flow. UI events enter through onEvent,
 * which passes them to a handler chosen by whether the state is Loading or MainDisplayed.
 * Initialization loads the conversations and then either produces the main state or asks the sheet
 * to dismiss itself. After that, events select or deselect a conversation, edit the optional
 * message, send it with the property url appended, or set one-shot side effects that the UI clears
 * with OnSideEffectHandled. The job and previousMessageLength fields carry the in-flight send and
 * the first-keystroke tracking from one event to the next.
 */
package com.galvedex.android.zim.share.sheet.impl.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.messaging.pub.data.MessagingRepository
import com.galvedex.android.messaging.pub.model.ConversationModel
import com.galvedex.android.messaging.pub.model.MessageText
import com.galvedex.android.messaging.pub.model.prepareToSend
import com.galvedex.android.messaging.pub.model.trimTransformation
import com.galvedex.android.messaging.pub.model.validate
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.util.Logger
import com.galvedex.android.zim.share.sheet.impl.R
import com.galvedex.android.zim.share.sheet.impl.analytics.ZSSTracker
import com.galvedex.android.zim.share.sheet.impl.compose.viewdata.ZSSConversationViewData
import com.galvedex.android.zim.share.sheet.impl.monitoring.ZSSTelemetry
import com.galvedex.android.zim.share.sheet.impl.monitoring.ZSSTelemetryReason
import com.galvedex.android.zim.share.sheet.impl.monitoring.ZSSTelemetrySource
import com.galvedex.android.zim.share.sheet.impl.util.ZSSConversationMapProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tangle.viewmodel.VMInject

/**
 * View Model for ZIM Share Sheet
 */
class ZSSViewModel @VMInject constructor(
    private val producer: ZSSViewStateProducer,
    private val stringProvider: StringProvider,
    private val messagingRepository: MessagingRepository,
    private val zssConversationMapProvider: ZSSConversationMapProvider,
    private val logger: Logger,
    private val zssViewModelTracker: ZSSTracker,
    private val telemetry: ZSSTelemetry,
) : ViewModel() {
    /**
     * Starts as Loading and stays there until an OnInitialize event has loaded conversations.
     */
    private val _viewState = MutableStateFlow<ZSSState>(ZSSState.Loading())
    val viewState: StateFlow<ZSSState> = _viewState.asStateFlow()

    // Job of the message currently being sent, cancelled and set to null when the
    // conversation changes, on back pressed or before sending another message.
    private var job: Job? = null

    // Storing previous message length, will help track the first optional message
    // entry by user and discard rest of such events.
    private var previousMessageLength: Int = 0

    /**
     * Single entry point for UI events; the state is read once here, and handlers build their next
     * state from this snapshot.
     */
    fun onEvent(event: ZSSEvent) {
        val currentState = _viewState.value
        // Telemetry sees every event together with the state it arrived in, including events the
        // handlers below ignore.
        telemetry.trackInteraction(currentState, event)
        when (currentState) {
            is ZSSState.Loading -> handleLoadingState(event)
            is ZSSState.MainDisplayed -> handleMainState(currentState, event)
        }
    }

    private fun handleLoadingState(event: ZSSEvent) {
        when (event) {
            is ZSSEvent.OnInitialize -> {
                // Loading conversations suspends, so it runs in viewModelScope and is cancelled
                // with the view model.
                viewModelScope.launch {
                    initialize(event.homeInfo)
                }
            }

            else -> {
                // Do nothing in loading state
            }
        }
    }

    /**
     * The first lambda handles a fetched conversation model and returns it; the second handles any
     * other messaging state, records why the sheet was not shown, and returns null.
     */
    private suspend fun initialize(homeInfo: HomeInfo) {
        val conversationModel = zssConversationMapProvider.getConversationState(
            { conversationModel ->
                val conversations = conversationModel?.conversations ?: emptyMap()
                // Counts the conversations map's values; a null model counts as an empty map, so
                // this logs 0.
                logger.debug("Fetched Conversations size: ${conversations.values.toList().size}")
                telemetry.trackBottomSheetDisplayed(conversations.values.toList().size)
                conversationModel
            },
            { state ->
                logger.debug("Received $state while loading conversations")
                telemetry.trackBottomSheetNotDisplayed(
                    ZSSTelemetryReason.InvalidMessagingState,
                    mapOf("MessagingState" to state.javaClass.simpleName)
                )
                null
            }
        )
        // A non-null model opens the main state built from the conversations; null keeps the
        // Loading state but sets a DismissSheet effect flagged as invalidState, so the UI closes
        // the sheet.
        _viewState.update {
            if (conversationModel != null) {
                zssViewModelTracker.trackShareSheetOpened()
                producer.produceMainState(homeInfo, conversationModel.conversations.values.toList())
            } else {
                telemetry.trackBottomSheetNotDisplayed(ZSSTelemetryReason.NullMessagingState)
                ZSSState.Loading(sideEffect = ZSSState.SideEffect.DismissSheet(invalidState = true))
            }
        }
    }

    /**
     * Every branch derives its new state from currentState rather than from the value the update
     * lambda receives; events not listed, such as OnInitialize, do nothing here.
     */
    private fun handleMainState(currentState: ZSSState.MainDisplayed, event: ZSSEvent) {
        when (event) {
            ZSSEvent.OnBackPressed -> {
                handleOnBackPressed(currentState)
            }

            ZSSEvent.OnClosePressed -> {
                // Close only sets a DismissSheet side effect; the UI performs the dismissal and is
                // expected to report back with OnSideEffectHandled.
                _viewState.update {
                    currentState.copy(sideEffect = ZSSState.SideEffect.DismissSheet())
                }
                viewModelScope.launch {
                    zssViewModelTracker.trackShareSheetClosed()
                }
            }

            is ZSSEvent.OnConversationClicked -> {
                handleOnConversationClicked(currentState, event)
            }

            is ZSSEvent.OnOptionClicked -> {
                // Option handling is delegated to the UI through a ProcessOption side effect
                // carrying the option's type.
                _viewState.update {
                    currentState.copy(sideEffect = ZSSState.SideEffect.ProcessOption(event.option.type))
                }
                viewModelScope.launch {
                    zssViewModelTracker.trackBottomOptionTapped(event.option.type)
                }
            }

            is ZSSEvent.OnMessageChanged -> {
                // The stored message is replaced on every keystroke; the same text is later read
                // by OnSendMessage.
                _viewState.update { currentState.copy(message = event.message) }
                viewModelScope.launch {
                    trackOptionalMessageEntered(
                        event.message,
                        currentState.selectedConversation?.model
                    )
                }
            }

            is ZSSEvent.OnSendMessage -> {
                handleSendMessage(currentState, currentState.message)
            }

            ZSSEvent.OnSideEffectHandled -> {
                // Clearing the side effect stops the UI from acting on the same effect twice.
                _viewState.update { currentState.copy(sideEffect = null) }
            }

            // Handled the same way as OnClosePressed: a DismissSheet effect plus a close event for
            // analytics.
            ZSSEvent.OnDismissRequested -> {
                _viewState.update {
                    currentState.copy(
                        sideEffect = ZSSState.SideEffect.DismissSheet()
                    )
                }
                viewModelScope.launch {
                    zssViewModelTracker.trackShareSheetClosed()
                }
            }

            else -> {}
        }
    }

    /**
     * Clicking a conversation drops any pending send and restarts first-keystroke tracking before
     * the selection changes.
     */
    private fun handleOnConversationClicked(currentState: ZSSState.MainDisplayed, event: ZSSEvent.OnConversationClicked) {
        cancelJob()
        resetPreviousMessageLength()
        // Clicking the selected conversation again deselects it. Example: with A selected,
        // clicking A returns to the main title with no selection, while clicking B selects B with
        // the message list title.
        val isMainState = currentState.selectedConversation?.model?.id == event.conversation.model.id
        _viewState.update {
            if (isMainState) {
                updateUIState(
                    title = stringProvider.getString(R.string.zss_main_title),
                    currentState = currentState
                )
            } else {
                updateUIState(
                    title = stringProvider.getString(R.string.zss_message_list_title),
                    currentState = currentState,
                    selectedConversation = event.conversation.copy(isSelected = true)
                )
            }
        }
        viewModelScope.launch {
            // The ids reported here come from the conversation that was clicked.
            zssViewModelTracker.trackConversationTapped(
                conversationId = event.conversation.model.id,
                unreadCount = event.conversation.model.unreadCount
            )
        }
    }

    // Flow:
    // 1. Only runs if a conversation is selected.
    //      1.1 The state is updated with isSendingMessage set to true, so that a progress bar can be shown.
    //      1.2 The message is joined with the property url, trimmed and validated.
    // 2. If the message is valid, a new job (kept in the member variable job) sends it to the selected conversation.
    //      2.1 On success the state gets a MessageSent side effect and the confirmation toast is tracked.
    //      2.2 On failure the error is tracked, the message is restored and a ShowError side effect is set.
    private fun handleSendMessage(currentState: ZSSState.MainDisplayed, message: String) {
        // Without a selected conversation the send event is ignored and the state is left
        // unchanged.
        currentState.selectedConversation?.let { selectedConversation ->
            cancelJob()
            _viewState.update {
                currentState.copy(
                    isSendingMessage = true
                )
            }

            // The message and url are joined with a space. Example: message "Hi" and url "u" give
            // "Hi u"; an empty message gives " u" before the trim step.
            val messageContent = "$message ${currentState.propertyUrl}"

            viewModelScope.launch {
                zssViewModelTracker.trackSendButtonTapped(
                    conversationId = selectedConversation.model.id,
                    unreadCount = selectedConversation.model.unreadCount
                )
            }

            // The content is trimmed and validated; validate yields null when the text is
            // rejected, and then nothing is sent.
            val processedMessage = MessageText.Processed.prepare(
                trimTransformation()
            ).invoke(
                messageContent
            ).validate()

            if (processedMessage == null) {
                // Clears the progress state set above so the user can edit and retry.
                _viewState.update { currentState.copy(isSendingMessage = false) }
            }

            if (processedMessage != null) {
                // The job is kept so that conversation changes, back presses, a new send or
                // onCleared can cancel it.
                job = viewModelScope.launch {
                    messagingRepository.sendMessage(
                        conversationId = selectedConversation.model.id,
                        messageText = processedMessage.prepareToSend()
                    ).onSuccess { message ->
                        _viewState.update {
                            // On success isSendingMessage stays true while the MessageSent effect
                            // carries the conversation id, or an empty string when the result has
                            // none.
                            currentState.copy(
                                isSendingMessage = true,
                                sideEffect = ZSSState.SideEffect.MessageSent(message?.conversationId?.value.orEmpty())
                            )
                        }
                        zssViewModelTracker.trackConfirmationToastDisplayed(
                            conversationId = selectedConversation.model.id,
                            unreadCount = selectedConversation.model.unreadCount
                        )
                    }.onFailure { throwable ->
                        telemetry.trackError(ZSSTelemetrySource.SendingMessage, throwable)
                        // Here message is the handleSendMessage parameter, so the user's text is
                        // put back into the field along with the error.
                        _viewState.update {
                            currentState.copy(
                                isSendingMessage = false,
                                message = message,
                                sideEffect = ZSSState.SideEffect.ShowError(
                                    stringProvider.getString(
                                        R.string.zim_share_sheet_send_message_error
                                    )
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    // The message length condition makes the track call only once, when the user
    // types the first character in the text field of a conversation.
    private suspend fun trackOptionalMessageEntered(message: String, conversationModel: ConversationModel?) {
        // Example: typing "H" into an empty field (previous length 0) tracks once; "Hi" does not.
        // Clearing the field back to "" and typing again tracks again.
        if ((message.length == 1) && (previousMessageLength == 0)) {
            zssViewModelTracker.trackOptionalMessageEntered(
                conversationId = conversationModel?.id,
                unreadCount = conversationModel?.unreadCount
            )
        }
        // Updated on every call, so the next event compares against this length.
        previousMessageLength = message.length
    }

    /**
     * Handle back press: returns to the main list if a conversation is selected,
     * otherwise dismisses the sheet.
     */
    private fun handleOnBackPressed(currentState: ZSSState.MainDisplayed) {
        // The closed event is a suspend call made inside the update block, so the whole block runs
        // in a coroutine.
        viewModelScope.launch {
            _viewState.update {
                // With a selection, back returns to the main list; without one, it dismisses the
                // sheet.
                if (currentState.selectedConversation != null) {
                    resetPreviousMessageLength()
                    updateUIState(
                        title = stringProvider.getString(R.string.zss_main_title),
                        currentState = currentState
                    )
                } else {
                    zssViewModelTracker.trackShareSheetClosed()
                    currentState.copy(sideEffect = ZSSState.SideEffect.DismissSheet())
                }
            }
        }
    }

    /**
     * Builds the state for switching views: sets the title and selection, marks only the matching
     * conversation as selected, stops the progress indicator and empties the message field.
     */
    private fun updateUIState(
        title: String,
        currentState: ZSSState.MainDisplayed,
        selectedConversation: ZSSConversationViewData? = null
    ): ZSSState.MainDisplayed {
        // A pending send is cancelled whenever the view switches, so its result cannot land on the
        // new view.
        cancelJob()
        return currentState.copy(
            title = title,
            selectedConversation = selectedConversation,
            conversations = currentState.conversations.map {
                // With a null selection the comparison is against null, so no conversation whose
                // id is non-null stays marked.
                it.copy(isSelected = it.model.id == selectedConversation?.model?.id)
            },
            isSendingMessage = false,
            message = ""
        )
    }

    // Resetting previousMessageLength to 0 each time user switches the conversation
    // or switches back to main state of bottom sheet.
    private fun resetPreviousMessageLength() {
        previousMessageLength = 0
    }

    /**
     * Cancels any in-flight send when the view model is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        cancelJob()
    }

    /**
     * Nulls the reference after cancelling, so later calls find no job to cancel.
     */
    private fun cancelJob() {
        job?.cancel()
        job = null
    }

    companion object
}
