/*
 * Keeps one WebSocket to the host's services path, obtains a user token over it, holds at most one
 * active subscription and reports progress as events. switchSubscription drives the flow:
 * ensureConnectedAndAwaitToken opens the socket through ensureConnected, sends the id request and
 * suspends until handleIncomingMessage sees a userToken field; then the old subscription is
 * dropped and the new one sent. setVisible counts visible callers, and when the count is zero a
 * delayed job tears everything down. A connection failure or disconnect clears the token,
 * subscription and socket and ends any pending token wait, so the next call starts fresh.
 */
package com.galvedex.satellite.data.remote

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.satellite.util.WebsocketUtils
import com.galvedex.satellite.util.getLogTagWithMethod
import com.galvedex.satellite.util.logDebug
import com.galvedex.satellite.util.logError
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

@StabilityInferred(parameters = 0)
class SatelliteWebSocketManager(
    private val okHttpClient: OkHttpClient,
    hostUrl: String
) {
    private val baseWsUrl: String = toWebSocketBase(hostUrl)

    private val scope = CoroutineScope(SupervisorJob())
    /**
     * With no replay, late collectors miss earlier events; the extra buffer lets tryEmit succeed
     * without suspending until 64 events are waiting.
     */
    private val _events = MutableSharedFlow<SatelliteWebSocketEvents>(replay = 0, extraBufferCapacity = 64)
    val events: SharedFlow<SatelliteWebSocketEvents> = _events

    @Volatile private var ws: InternalWebSocket? = null
    @Volatile private var userToken: String? = null
    /**
     * One pending token request shared by every caller that waits at the same time; it is
     * completed by an incoming token and cancelled or failed by a disconnect or a connection
     * failure.
     */
    @Volatile private var tokenDeferred: CompletableDeferred<String>? = null
    @Volatile private var currentSubscription: SubscriptionType? = null
    /**
     * Read and changed only under the instance lock, so that increments and decrements from
     * different threads are not lost.
     */
    @Volatile private var visibleRefs = 0
    private var pendingDisconnect: Job? = null

    suspend fun ensureConnected(): Boolean {
        cancelPendingDisconnect()
        // A live socket is reused; otherwise a new one replaces whatever was stored.
        ws?.let { if (it.isConnected()) return true }
        logDebug(getLogTagWithMethod(), "Base URL $baseWsUrl")
        val request = Request.Builder().url(baseWsUrl).build()
        ws = InternalWebSocket(
            client = okHttpClient,
            request = request,
            onOpen = {
                logDebug(getLogTagWithMethod(), "WebSocket connected -> $baseWsUrl")
            },
            onIncomingMessage = { text -> handleIncomingMessage(text) },
            onFailure = { error -> handleConnectionFailure(error) }
        )
        // Yields false if ws was cleared in between, for example by the failure callback.
        return ws?.start() ?: false
    }

    // Ensure we have a given user token
    suspend fun ensureConnectedAndAwaitToken(): String {
        cancelPendingDisconnect()
        ensureConnected()
        userToken?.let { return it }

        // The lock makes concurrent callers share one deferred, so the id request is sent once per
        // outstanding wait rather than once per caller.
        val deferred = synchronized(this) {
            val existing = tokenDeferred
            if (existing != null && !existing.isCompleted && !existing.isCancelled) {
                existing
            } else {
                CompletableDeferred<String>().also { d ->
                    tokenDeferred = d
                    logDebug(getLogTagWithMethod(), "WebSocket Sending ID command to request token")
                    ws?.send("id|")
                }
            }
        }
        // Throws if the wait is cancelled by disconnectNow or failed by handleConnectionFailure.
        return deferred.await()
    }

    suspend fun switchSubscription(newType: SubscriptionType?) {
        cancelPendingDisconnect()
        // Do not allow unsubscribing while still visible
        if (newType == null && synchronized(this) { visibleRefs } > 0) return
        val old = currentSubscription
        // Switching to the type already held sends nothing.
        if (old == newType) return

        val token = ensureConnectedAndAwaitToken()
        // The old subscription is removed before the new one is added, both with the same token.
        old?.let { sendUnsubscribe(it, token) }
        newType?.let { sendSubscribe(it, token) }

        // Updated only after both sends, so if the token wait throws, the previous subscription
        // stays recorded.
        currentSubscription = newType
    }

    private fun cancelPendingDisconnect() {
        pendingDisconnect?.cancel()
        pendingDisconnect = null
    }

    private fun scheduleDisconnectIfIdle(delayMs: Long = 3_000) {
        cancelPendingDisconnect()
        // Any uncaught failure in the delayed job still tears the connection down through the
        // handler.
        pendingDisconnect = scope.launch(coroutineExceptionHandler { disconnectNow() }) {
            delay(delayMs)
            // Checked again after the delay, because setVisible(true) may have raised the count in
            // the meantime.
            if (synchronized(this@SatelliteWebSocketManager) { visibleRefs == 0 }) {
                disconnectNow()
            }
        }
    }

    private fun disconnectNow() {
        // Cancelling makes any caller still waiting for a token throw instead of hanging.
        tokenDeferred?.cancel()
        tokenDeferred = null
        userToken = null
        currentSubscription = null
        ws?.close()
        ws = null
        logDebug(getLogTagWithMethod(), "WebSocket disconnected")
    }
    private fun sendSubscribe(type: SubscriptionType, token: String) {
        val payload = when (type) {
            is SubscriptionType.Conversation -> WebsocketUtils.subscribeConversation(token, type.conversationId)
            SubscriptionType.Inbox -> WebsocketUtils.subscribeInbox(token)
        }
        ws?.send(payload)
        // Emitted once the payload has been handed to send, not in response to any reply from the
        // server.
        when (type) {
            is SubscriptionType.Conversation -> _events.tryEmit(SatelliteWebSocketEvents.SUBSCRIBED_TO_CONVERSATION)
            SubscriptionType.Inbox -> _events.tryEmit(SatelliteWebSocketEvents.SUBSCRIBED_TO_INBOX)
        }
    }

    private fun sendUnsubscribe(type: SubscriptionType, token: String) {
        val payload = when (type) {
            is SubscriptionType.Conversation -> WebsocketUtils.unsubscribeConversation(token, type.conversationId)
            SubscriptionType.Inbox -> WebsocketUtils.unsubscribeInbox(token)
        }
        ws?.send(payload)
        when (type) {
            is SubscriptionType.Conversation -> _events.tryEmit(SatelliteWebSocketEvents.UNSUBSCRIBED_FROM_CONVERSATION)
            SubscriptionType.Inbox -> _events.tryEmit(SatelliteWebSocketEvents.UNSUBSCRIBED_FROM_INBOX)
        }
        logDebug(getLogTagWithMethod(), "WebSocket Unsubscribed from $type")
    }

    private fun handleEvent(event: JSONObject) {
        logDebug(getLogTagWithMethod(), "WebSocket Handling event: $event")
        // Any event triggers a refresh of the latest data
        _events.tryEmit(SatelliteWebSocketEvents.REFRESH)
    }

    private fun handleIncomingMessage(message: String) {
        // Messages carrying the user token are not written to the log
        val logged = if (message.contains("userToken")) "<redacted>" else message
        logDebug(getLogTagWithMethod(), "WebSocket Received message: $logged")
        // Text that is not a JSON object is dropped without further handling.
        val json = runCatching { JSONObject(message) }.getOrNull() ?: return
        if (json.has("userToken")) {
            // An empty token is ignored, so waiting callers keep waiting.
            val token = json.optString("userToken").takeIf { it.isNotEmpty() }
            if (token != null) {
                userToken = token
                tokenDeferred?.let { d -> if (!d.isCompleted && !d.isCancelled) d.complete(token) }
                tokenDeferred = null
            }
        } else if (json.has("event")) {
            // Uses the nested event object if there is one, otherwise the whole message.
            handleEvent(json.optJSONObject("event") ?: json)
        } else {
            logDebug(getLogTagWithMethod(), "WebSocket Unhandled message")
        }
    }

    private fun handleConnectionFailure(error: Throwable?) {
        logError(getLogTagWithMethod(), "WebSocket connection failed: ${error?.message}")
        tokenDeferred?.let { d ->
            if (!d.isCompleted && !d.isCancelled) d.completeExceptionally(error ?: RuntimeException("WS failure"))
        }
        tokenDeferred = null
        userToken = null
        ws = null
        currentSubscription = null
    }

    fun setVisible(visible: Boolean) {
        if (visible) {
            val before = synchronized(this) {
                visibleRefs++
                visibleRefs
            }
            logDebug(getLogTagWithMethod(), "WebSocket setVisible(true) \u2192 refs=$before")
            cancelPendingDisconnect()
        } else {
            val before = synchronized(this) {
                // A decrement at zero is skipped, so extra hide calls cannot drive the count
                // negative.
                if (visibleRefs > 0) {
                    visibleRefs--
                    visibleRefs
                } else 0
            }
            logDebug(getLogTagWithMethod(), "WebSocket setVisible(false) \u2192 refs=$before")
            // Only the change to zero schedules the disconnect; for example 2 goes to 1 with no
            // timer, and 1 goes to 0 and starts the three-second countdown.
            if (before == 0) {
                scheduleDisconnectIfIdle()
            }
        }
    }

    private fun toWebSocketBase(hostUrl: String): String {
        // Switch http(s) to ws(s) and append the websocket services path
        val trimmed = hostUrl.trimEnd('/')
        // The scheme prefix is matched ignoring case; any other scheme is kept as it is.
        val wsBase = when {
            trimmed.startsWith("https://", true) -> "wss://" + trimmed.removePrefix("https://")
            trimmed.startsWith("http://", true) -> "ws://" + trimmed.removePrefix("http://")
            else -> trimmed
        }
        return "$wsBase/rental/satellite/ws/services"
    }

    companion object
}
