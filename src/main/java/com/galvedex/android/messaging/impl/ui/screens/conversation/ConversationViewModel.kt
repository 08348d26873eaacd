/*
 * Drives the screen for one conversation. The conversation stream and the fast-scroll chip state
 * are combined through ConversationStateReducer into the UI state, and from that a debounced input
 * policy is derived. Both are handed, with the event flows and the callback references, to a
 * ConversationStateHolder that the UI reads. The reducer's scroll callback writes the shared
 * scroll state, which the mark-as-read logic and the conversation scanner both read. The init
 * block starts background collectors for telemetry, read-marking, scan actions and event
 * forwarding, while each user action launches its own work in viewModelScope.
 */
package com.galvedex.android.messaging.impl.ui.screens.conversation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateActionData
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider
import com.galvedex.android.illuminate.common.usecase.FlowUseCase
import com.galvedex.android.illuminate.common.usecase.ResultUseCase
import com.galvedex.android.illuminate.common.usecase.SingleValueUseCase
import com.galvedex.android.illuminate.common.usecase.invoke
import com.galvedex.android.illuminate.eventhandler.MutableZgIlluminateEvent
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import com.galvedex.android.illuminate.eventhandler.sendEvent
import com.galvedex.android.illuminate.flowcoordinator.StreamState
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.ext.onFirstNotNull
import com.galvedex.android.illuminate.util.ext.stateInDefault
import com.galvedex.android.messaging.conversation.actions.ConversationActionResult
import com.galvedex.android.messaging.impl.domain.processInputMessageText
import com.galvedex.android.messaging.impl.domain.usecase.conversation.RealGetConversationDetailsUseCase.GetConversationDetailsInput
import com.galvedex.android.messaging.impl.domain.usecase.conversation.RealMarkConversationReadUseCase.MarkConversationReadInput
import com.galvedex.android.messaging.impl.domain.usecase.conversation.RealPaginateConversationUseCase.PaginateConversationInput
import com.galvedex.android.messaging.impl.domain.usecase.legacy.HandleMessageErrorUseCase
import com.galvedex.android.messaging.impl.domain.usecase.legacy.HandleMessageErrorUseCaseData
import com.galvedex.android.messaging.impl.domain.usecase.legacy.SendMessageUseCase
import com.galvedex.android.messaging.impl.domain.usecase.legacy.SendMessageUseCaseData
import com.galvedex.android.messaging.impl.monitoring.messaging.MessagingMonitoringPublisher
import com.galvedex.android.messaging.impl.telemetry.MessagingTelemetry
import com.galvedex.android.messaging.impl.telemetry.MessagingTelemetry.Error.UnknownPersonaInConversation
import com.galvedex.android.messaging.impl.ui.components.conversation.MessageErrorAction
import com.galvedex.android.messaging.impl.ui.model.ConversationTopBarContent
import com.galvedex.android.messaging.impl.ui.model.MessageItem
import com.galvedex.android.messaging.impl.ui.model.MessagingInputPolicy
import com.galvedex.android.messaging.impl.ui.model.state.ConversationUiState
import com.galvedex.android.messaging.impl.ui.model.state.TextInputState
import com.galvedex.android.messaging.impl.ui.replies.MessageAction
import com.galvedex.android.messaging.impl.ui.replies.MessagingAddOnsUiState
import com.galvedex.android.messaging.impl.ui.screens.authhint.AuthHintModel
import com.galvedex.android.messaging.impl.ui.screens.conversation.scanner.CompletedConversationScan
import com.galvedex.android.messaging.impl.ui.screens.conversation.scanner.scanConversation
import com.galvedex.android.messaging.impl.util.validForHighValueFlow
import com.galvedex.android.messaging.pub.analytics.MessagingAnalyticsEvents.Interaction.ViewProfileClick
import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.messaging.pub.model.ConversationModel
import com.galvedex.android.messaging.pub.model.MessageCursor
import com.galvedex.android.messaging.pub.model.MessageModel
import com.galvedex.android.messaging.pub.model.MessageText
import com.galvedex.android.messaging.pub.model.ParticipantConfiguration
import com.galvedex.android.messaging.pub.model.ParticipantId
import com.galvedex.android.messaging.pub.model.ParticipantModel
import com.galvedex.android.messaging.pub.model.StandardMessageModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import tangle.viewmodel.VMInject

/** How long the input policy must hold before the input follows it, so it doesn't flicker. */
private const val FLICKER_DEBOUNCE = 300L

/**
 * Every dependency arrives through the injected constructor, and most use cases are invoked with
 * an input built around the wrapped conversation id.
 */
@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class ConversationViewModel @VMInject constructor(
    conversationId: String,
    getUserParticipantIdUseCase: SingleValueUseCase<Unit, ParticipantId>,
    private val getConversationDetailsUseCase: ResultUseCase<GetConversationDetailsInput, Unit>,
    private val markConversationReadUseCase: ResultUseCase<MarkConversationReadInput, Boolean>,
    private val getAllConversationsUseCase: ResultUseCase<Unit, Unit>,
    getConversation: FlowUseCase<ConversationId, StreamState<ConversationModel>>,
    private val sendMessage: SendMessageUseCase,
    private val handleMessageError: HandleMessageErrorUseCase,
    private val externalRouteProvider: ZgIlluminateExternalRouteProvider,
    private val conversationStateReducer: ConversationStateReducer,
    private val replyStateReducer: ReplyStateReducer,
    private val telemetryContract: ZgIlluminateTelemetryContract,
    private val paginateConversation: ResultUseCase<PaginateConversationInput, Unit>,
    private val eventProcessor: ConversationEventProcessor,
    private val resolveMessagingInputPolicy: ResultUseCase<ParticipantConfiguration, MessagingInputPolicy>,
    private val monitoringPublisher: MessagingMonitoringPublisher
) : ViewModel() {

    /**
     * This wrapped id goes into every use case input, telemetry error and event processor call
     * below.
     */
    private val id = ConversationId(conversationId)
    /**
     * Resolved once at construction and never refreshed. It identifies the user's own messages in
     * the duplicate check and is passed to the conversation scanner.
     */
    private val userParticipantId = getUserParticipantIdUseCase(Unit)
    /**
     * Starting as Loading lets the combine below emit a Loading UI state before the first real
     * data arrives.
     */
    private val conversationStream =
        getConversation(id).stateInDefault(viewModelScope, StreamState.Loading)
    /**
     * The initial Invalid state already carries handleTextChange, so the UI can report the very
     * first edit.
     */
    private val textInputState =
        MutableStateFlow<TextInputState>(TextInputState.Invalid(::handleTextChange))
    /**
     * The lambda reads scrollEvent only when it is invoked, not at construction, so it can use the
     * property declared below. It requests a scroll to index 0 at the Start position.
     */
    private val fastScrollChipStateProvider =
        FastScrollChipStateProvider { scrollEvent.sendEvent(ScrollEvent(0, ScrollPosition.Start)) }
    /**
     * Stays Uninitialized until the reducer reports a scroll state. shouldMarkAsRead treats that
     * value as a separate case.
     */
    private val scrollState = MutableStateFlow<ScrollState>(ScrollState.Uninitialized)
    private val messagingAddOnsUiState = MutableStateFlow<MessagingAddOnsUiState>(MessagingAddOnsUiState.None)
    /**
     * Each event flow holds null until its first event is sent. sendEvent then replaces the value
     * with a new event state for the UI to consume.
     */
    private val actionEvent = MutableStateFlow<ZgIlluminateEventState<ZgIlluminateActionData>?>(null)
    private val scrollEvent = MutableStateFlow<ZgIlluminateEventState<ScrollEvent>?>(null)
    private val manageToursEvent = MutableStateFlow<ZgIlluminateEventState<Unit>?>(null)
    private val authHintEvent = MutableStateFlow<ZgIlluminateEventState<AuthHintModel>?>(null)
    /**
     * Fired only after an archive succeeds and both refresh calls in
     * onConversationOverflowActionResult have finished.
     */
    private val conversationArchivedEvent = MutableZgIlluminateEvent<Unit>()

    /**
     * Re-reduced whenever either the conversation or the chip state emits. The reducer also
     * receives the refresh and next-page handlers and a callback that writes scrollState, so
     * reducing can update the scroll state as a side effect.
     */
    private val uiState =
        combine(conversationStream, fastScrollChipStateProvider.state) { conversationState,
        chipState
            ->
            conversationStateReducer.reduce(
                id.value,
                conversationState,
                chipState,
                onRefresh = ::handleRefresh,
                onNextPage = ::handleNextPage
            ) { newScrollState -> scrollState.value = newScrollState }
        }.stateInDefault(viewModelScope, ConversationUiState.Loading(ConversationTopBarContent.Loading))

    /**
     * Only Content states count, and the policy is resolved again only when participantConfig
     * changes. The debounce emits a policy only after it has stayed unchanged for 300 ms, and
     * distinctUntilChanged then drops repeats. For example, a config change A to B and back to A
     * within 300 ms yields only A, which is suppressed if A was already the current policy.
     */
    private val inputPolicy = uiState
        .filterIsInstance<ConversationUiState.Content>()
        .distinctUntilChangedBy { it.conversation.participantConfig }
        .map {
            // A failed resolution falls back to TextOnly, the same value the flow starts with.
            resolveMessagingInputPolicy(it.conversation.participantConfig)
                .getOrDefault(MessagingInputPolicy.TextOnly)
        }
        .debounce(FLICKER_DEBOUNCE)
        .distinctUntilChanged()
        .stateInDefault(viewModelScope, MessagingInputPolicy.TextOnly)

    /**
     * This is the only surface the UI uses. Each callback is a method reference into this
     * ViewModel or the event processor.
     */
    internal val stateHolder =
        ConversationStateHolder(
            uiState = uiState,
            textInputState = textInputState,
            inputPolicy = inputPolicy,
            messagingAddOnsUiState = messagingAddOnsUiState,
            actionEvent = actionEvent,
            scrollEvent = scrollEvent,
            manageToursEvent = manageToursEvent,
            authHintEvent = authHintEvent,
            conversationArchivedEvent = conversationArchivedEvent,
            onAction = ::handleNavAction,
            onErrorAction = ::handleErrorAction,
            onRender = eventProcessor::handleRendered,
            onManageToursClick = ::onManageToursClick,
            onConversationOverflowActionResult = ::onConversationOverflowActionResult,
            onMessageLongPress = ::onMessageLongPress,
            onReplyMenuDismissed = ::onActionMenuDismissed,
            onReplyToMessageClicked = ::onReplyToMessageClicked,
            onReplyDismissed = ::onReplyDismissed
        )

    /**
     * All of these collectors start at construction and run until viewModelScope is cancelled.
     */
    init {
        // Only the first non-null conversation is checked, so entering the high-value flow happens
        // at most once per ViewModel.
        conversationStream.map { it.data }
            .onFirstNotNull {
                if (it.validForHighValueFlow) telemetryContract.enterHighValueFlow()
            }.launchIn(viewModelScope)

        // Re-evaluates read state only when the unread count or the scroll state changes
        combine(conversationStream.map { it.data }, scrollState) { conversation, scroll ->
            conversation to scroll
        }
            .distinctUntilChangedBy { (conversation, scroll) -> conversation?.unreadCount to scroll }
            .onEach { (conversation, scroll) ->
                if (shouldMarkAsRead(conversation, scroll)) markConversationRead()
            }.launchIn(viewModelScope)

        // distinctUntilChanged skips rescanning an identical UI state and scroll state pair. Each
        // scan yields a CompletedConversationScan whose actions handleConversationActions carries
        // out.
        uiState.combine(scrollState, ::Pair)
            .distinctUntilChanged()
            .scanConversation(userParticipantId)
            .onEach(::handleConversationActions)
            .onEach { }
            .launchIn(viewModelScope)

        // This coroutine waits for the first Content state that contains a message from an Unknown
        // participant, logs it once and then finishes. If no such state ever appears, it stays
        // suspended until the scope is cancelled.
        viewModelScope.launch {
            val unknownParticipants = uiState
                .filterIsInstance<ConversationUiState.Content>()
                .map { content ->
                    content.conversationItemList
                        .items
                        .filterIsInstance<MessageItem>()
                        .map { it.sender }
                        .filterIsInstance<ParticipantModel.Unknown>()
                }
                .first { it.isNotEmpty() }
            // toSet collapses repeated senders, so three messages from one unknown participant
            // report a single id.
            telemetryContract.logException(
                UnknownPersonaInConversation(id, unknownParticipants.map { it.id }.toSet())
            )
        }

        // Forwards each distinct Content state to the event processor, in order of emission.
        viewModelScope.launch {
            uiState.filterIsInstance<ConversationUiState.Content>().distinctUntilChanged()
                .collect { eventProcessor.handleConversationEvents(it) }
        }

        // The render-time transaction is keyed by the event's name value.
        telemetryContract.transactionStart(MessagingTelemetry.Event.MessagingConversationScreenRenderTime.name.value)
    }

    /**
     * Emits the UI event first, then notifies the processor. This is also the path taken when an
     * overflow action reports ManageToursNavigated.
     */
    private fun onManageToursClick() {
        manageToursEvent.sendEvent()
        eventProcessor.handleManageToursClick(id)
    }

    /**
     * Every edit rebuilds the state from the processed text. The send lambda launches the send,
     * clears the input through this same method with an empty string and dismisses any reply
     * target. Because sending runs in a launched coroutine, the input clears without waiting for
     * the send to finish.
     */
    private fun handleTextChange(message: String) {
        val processedMessage = processInputMessageText(message)
        textInputState.value =
            TextInputState(processedMessage, ::handleTextChange) {
                handleSendMessage(it)
                handleTextChange("")
                onReplyDismissed()
            }
    }

    private fun onMessageLongPress(
        message: MessageModel,
        participant: ParticipantModel,
        anchor: MessagingAddOnsUiState.ActionMenuAnchor
    ) {
        // Only standard messages can open the action menu; long presses on any other message type
        // are ignored.
        if (message !is StandardMessageModel) return
        // reduceLongPressState suspends, so it has to run in a coroutine.
        viewModelScope.launch {
            MessagingAddOnsUiState.ActionMenuTarget(
                message = message,
                sender = participant
            ).let {
                reduceLongPressState(
                    action = MessageAction.MessageLongPressed(
                        target = it,
                        anchor = anchor
                    )
                )
            }
        }
    }

    private fun onActionMenuDismissed() {
        viewModelScope.launch {
            reduceLongPressState(action = MessageAction.FloatingMenuDismissed)
        }
    }

    private fun onReplyToMessageClicked() {
        viewModelScope.launch {
            reduceLongPressState(action = MessageAction.ReplyToMessageClicked)
        }
    }

    private fun onReplyDismissed() {
        viewModelScope.launch {
            reduceLongPressState(action = MessageAction.ReplyDismissed)
        }
    }

    /**
     * The reducer receives the current add-ons state together with the action, and its result
     * replaces that state.
     */
    private suspend fun reduceLongPressState(action: MessageAction) {
        messagingAddOnsUiState.value =
            replyStateReducer.reduce(
                input = ReplyStateReducer.Input(
                    current = messagingAddOnsUiState.value,
                    action = action
                )
            )
    }

    /**
     * Logs the retry before refetching the conversation details. It returns the launched Job.
     */
    private fun handleRefresh() =
        viewModelScope.launch {
            telemetryContract.logEvent(MessagingTelemetry.Event.MessagingConversationScreenRetry)
            getConversationDetailsUseCase(GetConversationDetailsInput(id))
        }

    /**
     * The local uiState is a snapshot that shadows the property for the duplicate check.
     */
    private fun handleSendMessage(messageText: MessageText.Validated) =
        viewModelScope.launch {
            val uiState = uiState.value
            if (uiState is ConversationUiState.Content) {
                // Messages without a date count as the newest ones
                val myLatestSentMessage = uiState.conversationItemList.items.filterIsInstance<MessageItem>()
                    .filter { it.sender.id == userParticipantId }.maxByOrNull {
                        // A message without a date maps to Long.MAX_VALUE, so it wins maxBy. For
                        // example, own messages at 1000 ms and one with no date select the undated
                        // one.
                        it.message.createDate?.instant?.toEpochMilli() ?: Long.MAX_VALUE
                    }
                // If the user has sent no message, the left side is null and never equals the
                // text, so nothing is logged.
                if (myLatestSentMessage?.message?.text == messageText.value) {
                    telemetryContract.logEvent(MessagingTelemetry.Event.MessagingConversationDuplicateMessageSent)
                }
            }
            // The message is sent even when it matches the last one; a duplicate is only logged,
            // never blocked.
            sendMessage(SendMessageUseCaseData(conversationId = id, text = messageText))
        }

    private fun handleErrorAction(action: MessageErrorAction) =
        viewModelScope.launch {
            handleMessageError(HandleMessageErrorUseCaseData(id, action = action))
        }

    /**
     * Requests the next page of 25 messages starting from the cursor the reducer supplies.
     */
    private fun handleNextPage(cursor: MessageCursor) {
        viewModelScope.launch {
            paginateConversation(PaginateConversationInput(id, 25, cursor))
        }
    }

    /**
     * A null action is ignored. The processor is told about the action before the UI receives the
     * navigation event.
     */
    private fun handleNavAction(action: ZgIlluminateHubNavAction?) {
        action ?: return
        eventProcessor.handleNavAction(action, id)
        actionEvent.sendEvent(ZgIlluminateActionData(action, externalRouteProvider))
    }

    /**
     * Fire-and-forget: the Boolean result of the use case is not used here.
     */
    private fun markConversationRead() = viewModelScope.launch {
        markConversationReadUseCase(MarkConversationReadInput(id))
    }

    private fun handleConversationActions(scan: CompletedConversationScan) {
        // Actions run in the order the scan produced them.
        scan.scannedActions.forEach {
            when (it) {
                ConversationAction.None -> Unit
                ConversationAction.Paginate -> scan.paging.paginate()
                is ConversationAction.Scroll -> ScrollEvent(
                    it.index,
                    it.position,
                    it.type
                ).also(scrollEvent::sendEvent)

                // The fast-scroll chip appears only if the unread-messages chip is not already
                // showing, so the unread chip takes precedence.
                ConversationAction.ShowFastScrollChip -> {
                    val showFastScrollChip =
                        fastScrollChipStateProvider.state.value !is FastScrollChipState.UnreadMessages
                    if (showFastScrollChip) fastScrollChipStateProvider.fastScroll()
                }

                ConversationAction.HideUnreadChip -> fastScrollChipStateProvider.hide()
                ConversationAction.ShowUnreadChip -> fastScrollChipStateProvider.unreadMessages()
                is ConversationAction.LogTelemetry -> telemetryContract.logEvent(it.event)
            }
        }
    }

    /**
     * Failures are ignored, and the other results either refresh data or navigate.
     */
    private fun onConversationOverflowActionResult(result: ConversationActionResult) {
        when (result) {
            is ConversationActionResult.Failure -> Unit
            is ConversationActionResult.Success.Archived -> {
                // The three steps run in sequence in one coroutine, so the archived event is sent
                // only after the conversation list and the details have both been refetched.
                viewModelScope.launch {
                    getAllConversationsUseCase()

                    getConversationDetailsUseCase(GetConversationDetailsInput(id))

                    conversationArchivedEvent.sendEvent()
                }
            }
            is ConversationActionResult.Success.ViewAgentProfile -> {
                // The profile link goes through handleNavAction, so the event processor also sees
                // it.
                handleNavAction(
                    ZgIlluminateHubNavAction.Url(false, null, false, result.profileUrl, ViewProfileClick.analytics)
                )
            }
            is ConversationActionResult.Success.ManageToursNavigated -> {
                onManageToursClick()
            }
        }
    }

    /**
     * A null conversation counts as zero unread, so it is never marked read. Before the first
     * scroll state arrives, any unread count above zero marks the conversation read. After that,
     * the view must also be anchored. For example, 3 unread while Uninitialized gives true, 3
     * unread while not anchored gives false, and 0 unread always gives false.
     */
    private fun shouldMarkAsRead(conversation: ConversationModel?, scrollState: ScrollState) =
        if (scrollState == ScrollState.Uninitialized) (conversation?.unreadCount ?: 0) > 0
        else scrollState.isAnchored && (conversation?.unreadCount ?: 0) > 0
}
