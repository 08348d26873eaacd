/*
 * Sends user prompts, loads paged chat history and streams replies over a server-sent-events
 * connection. sendPrompt fetches a conversation id once, posts the prompt, emits it as a
 * successful chat item and then calls connect. connect opens an event source whose listener turns
 * "message" events into chat items, unlock signals or agent bus events. State flows expose the
 * latest chat item, the current prompt, whether more history exists and whether the conversation
 * is locked. Connection flags are guarded by the instance monitor, and failed streams reconnect
 * from lastMessageId while userDisconnected is false.
 */
package com.galvedex.android.copilot.voyager.service

import androidx.annotation.VisibleForTesting
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.copilot.chatclient.model.ChatItem
import com.galvedex.android.copilot.chatclient.model.ErrorSource
import com.galvedex.android.copilot.chatclient.model.NetworkResponseState
import com.galvedex.android.copilot.chatclient.model.PromptTrigger
import com.galvedex.android.copilot.chatclient.model.TextChatItem
import com.galvedex.android.copilot.chatclient.service.ConversationService
import com.galvedex.android.copilot.chatclient.service.CopilotServiceError
import com.galvedex.android.copilot.voyager.data.ActionEventAdapter
import com.galvedex.android.copilot.voyager.data.ChatItemAdapter
import com.galvedex.android.copilot.voyager.data.Event
import com.galvedex.android.copilot.voyager.data.EventAdapter
import com.galvedex.android.copilot.voyager.data.EventType
import com.galvedex.android.copilot.voyager.data.action.ActionEvent
import com.galvedex.android.copilot.voyager.data.entity.EntityEvent
import com.galvedex.android.copilot.voyager.domain.ChatHistoryDataStore
import com.galvedex.android.copilot.voyager.domain.FetchConversationIdUseCase
import com.galvedex.android.copilot.voyager.domain.SendPromptRequestUseCase
import com.galvedex.android.copilot.voyager.events.VoyagerAgentEventBus
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources

/**
 * Implementation of the [ConversationService] used to communicate with Voyager.
 */
@ContributesBinding(scope = AppScope::class, boundType = ConversationService::class, rank = 0)
class VoyagerServiceImpl @Inject constructor(
    private val eventAdapter: EventAdapter,
    private val actionEventAdapter: ActionEventAdapter,
    private val chatItemAdapter: ChatItemAdapter,
    private val chatHistoryDataStore: ChatHistoryDataStore,
    private val fetchConversationIdUseCase: FetchConversationIdUseCase,
    private val sendPromptRequest: SendPromptRequestUseCase,
    client: OkHttpClient,
    private val conduitRequestProvider: ConduitRequestProvider,
    private val voyagerEventBus: VoyagerAgentEventBus,
) : ConversationService {
    /**
     * OkHttp treats a zero timeout as no timeout, so the long-lived event stream is not closed
     * during idle gaps; newBuilder keeps the injected client's other settings.
     */
    private val client = client
        .newBuilder()
        .connectTimeout(0, TimeUnit.MINUTES)
        .readTimeout(0, TimeUnit.MINUTES)
        .writeTimeout(0, TimeUnit.MINUTES)
        .build()

    private var eventSource: EventSource? = null
    /**
     * True from connect until onOpen, the first event, onClosed or onFailure; it stops a second
     * connect from opening a parallel stream.
     */
    private var connecting: Boolean = false
    private var connected: Boolean = false
    private var userDisconnected: Boolean = false
    private var conversationId: String? = null
    /**
     * Id of the most recent stream event, passed to the request provider so a new connection can
     * resume; an event without an id resets it to null.
     */
    private var lastMessageId: String? = null
    /**
     * Null means no further page exists; every history load copies it into hasMoreHistoryState.
     */
    private var nextPageToken: String? = null

    private val _chatItem = MutableStateFlow<NetworkResponseState<ChatItem>>(NetworkResponseState.IDLE)
    override val chatItem: StateFlow<NetworkResponseState<ChatItem>> = _chatItem

    // Starts as an empty prompt until the first prompt is sent.
    private val _currentPrompt = MutableStateFlow(TextChatItem("", true, ""))
    override val currentPrompt: StateFlow<TextChatItem> = _currentPrompt

    private val _hasMoreHistoryState = MutableStateFlow(false)
    override val hasMoreHistoryState: StateFlow<Boolean> = _hasMoreHistoryState

    private val _lockedState = MutableStateFlow(false)
    override val lockedState: StateFlow<Boolean> = _lockedState

    override suspend fun restartProcess() {
        _chatItem.emit(NetworkResponseState.IDLE)
    }

    override suspend fun startLoading() {
        _chatItem.emit(NetworkResponseState.LOADING)
    }

    override suspend fun sendPrompt(prompt: String) {
        // Resetting to IDLE first means the SUCCESS emitted below is seen as a change even when
        // the previous state was already SUCCESS.
        _chatItem.emit(NetworkResponseState.IDLE)
        _lockedState.update { true }
        // If the fetch fails the id stays null, the prompt is sent with an empty id, and the next
        // send tries the fetch again.
        if (conversationId == null) conversationId = fetchConversationIdUseCase().getOrNull()?.conversationId
        // The conversation stays locked from here until a failure, a rejected prompt, a history
        // load or an UNLOCK_CONVERSATION event.
        val result = sendPromptRequest(conversationId.orEmpty(), prompt, PromptTrigger.USER)
        result.onFailure { error ->
            _chatItem.emit(
                NetworkResponseState.ERROR(
                    CopilotServiceError.OtherError(
                        error.message,
                        ErrorSource.StartInteraction,
                    ),
                ),
            )
            _lockedState.update { false }
        }
        result.onSuccess { promptResponse ->
            // A prompt the locked conversation turned away (no response) sends nothing.
            if (promptResponse == null) {
                _lockedState.update { false }
                return@onSuccess
            }
            val prompt = TextChatItem(promptResponse.promptId, true, prompt)
            _chatItem.emit(NetworkResponseState.SUCCESS(prompt))
            _currentPrompt.emit(prompt)
            // Opens the reply stream; if one is already connected or connecting, connect returns
            // without doing anything.
            connect()
        }
    }

    /**
     * The interaction id is not used; replies arrive on the shared stream.
     */
    override suspend fun pollForResponse(interactionId: String) {
        connect()
    }

    override suspend fun loadChatHistory(): Result<List<ChatItem>> {
        _lockedState.update { false }
        if (conversationId == null) {
            // A failed id fetch returns its failure from loadChatHistory without requesting
            // history.
            conversationId = fetchConversationIdUseCase().getOrElse { return Result.failure(it) }.conversationId
        }
        return chatHistoryDataStore.getHistory(conversationId.orEmpty()).map {
            nextPageToken = it.nextPageToken
            _hasMoreHistoryState.update { nextPageToken != null }

            // Page order is reversed and entities the adapter cannot map are dropped; for example,
            // A, B, C with B unmappable yields C, A.
            return@map it.entities.reversed().mapNotNull { entity ->
                chatItemAdapter.toChatItem(entity)
            }
        }
    }

    override suspend fun loadMoreChatHistory(): Result<List<ChatItem>> {
        // With no token left, the result is an empty success and no request is made.
        if (nextPageToken == null) return Result.success(emptyList())

        val result = chatHistoryDataStore.getHistory(
            conversationId.orEmpty(),
            pageToken = nextPageToken,
        )

        return result.map {
            nextPageToken = it.nextPageToken
            _hasMoreHistoryState.update { nextPageToken != null }

            return@map it.entities.reversed().mapNotNull { entity ->
                chatItemAdapter.toChatItem(entity)
            }
        }
    }

    @Synchronized
    fun connect() {
        // Returns early while a connection is pending or an open source exists, so repeated calls
        // from sendPrompt and pollForResponse share one stream.
        if (connecting || (eventSource != null && connected)) return
        connecting = true
        // Clearing this flag re-enables automatic reconnects after failures.
        userDisconnected = false
        val request = conduitRequestProvider.getConduitRequest(lastMessageId)
        eventSource = EventSources.createFactory(client).newEventSource(request, eventSourceListener)
    }

    private val eventSourceListener = object : EventSourceListener() {
        override fun onOpen(eventSource: EventSource, response: Response) {
            synchronized(this@VoyagerServiceImpl) {
                connecting = false
                connected = true
            }
        }

        override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
            // A received event also proves the stream is open, so the pending state is cleared
            // even if onOpen has not run.
            synchronized(this@VoyagerServiceImpl) { connecting = false }
            lastMessageId = id
            // Only "message" events are parsed; other types only update lastMessageId.
            when (type) {
                "message" -> {
                    val event: Event? = eventAdapter.toEvent(data)
                    event?.let {
                        // The unlock check runs first, so an unlock event is never also handled as
                        // an entity or action event.
                        when {
                            it.type == EventType.UNLOCK_CONVERSATION -> _lockedState.update { false }
                            it is EntityEvent -> addChatItemForEntityEvent(it)
                            it is ActionEvent -> publishAgentEvent(it)
                        }
                    }
                }
            }
        }

        override fun onClosed(eventSource: EventSource) {
            synchronized(this@VoyagerServiceImpl) {
                connecting = false
                connected = false
            }
        }

        // connect is called while holding the monitor; Kotlin's synchronized is reentrant, so the
        // nested lock in connect does not block, and the new request resumes from lastMessageId.
        override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
            synchronized(this@VoyagerServiceImpl) {
                connecting = false
                connected = false
                // Reconnect unless the connection was dropped on purpose
                if (!userDisconnected) {
                    connect()
                }
            }
        }
    }

    @VisibleForTesting
    fun addChatItemForEntityEvent(event: EntityEvent) {
        // Entities the adapter cannot map give null and leave the current chat item unchanged.
        val chatItem = chatItemAdapter.toChatItem(event)
        chatItem?.let { item ->
            _chatItem.update { NetworkResponseState.SUCCESS(item) }
        }
    }

    @VisibleForTesting
    fun publishAgentEvent(event: ActionEvent) {
        // Action events with no matching agent event are not published.
        actionEventAdapter.toVoyagerAgentEvent(event)?.let { agentEvent ->
            voyagerEventBus.publishAgentEvent(agentEvent)
        }
    }
}
