/*
 * Wraps one OkHttp web socket so that a coroutine can open it and wait for the outcome. The
 * listener built in start() turns OkHttp's callbacks into the connected flag and a one-shot
 * deferred, then passes opens, text and failures on to the constructor callbacks. Call start()
 * before send(); after close() the socket reference is gone.
 */
package com.galvedex.satellite.data.remote

import kotlinx.coroutines.CompletableDeferred
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * One OkHttp web socket connection. start() opens it and waits until it is open (true) or has
 * failed (false); incoming text and failures go to the callbacks.
 */
internal class InternalWebSocket(
    private val client: OkHttpClient,
    private val request: Request,
    private val onOpen: () -> Unit,
    private val onIncomingMessage: (String) -> Unit,
    private val onFailure: (Throwable?) -> Unit
) {
    @Volatile private var socket: WebSocket? = null
    @Volatile private var connected = false
    /**
     * Completes at most once, because later complete() calls are ignored; a close that follows a
     * successful open leaves start()'s true result in place.
     */
    private val opened = CompletableDeferred<Boolean>()

    fun isConnected(): Boolean = connected

    suspend fun start(): Boolean {
        socket = client.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                // The flag is set before the deferred completes, so a caller resuming from start()
                // with true also sees isConnected() return true.
                connected = true
                opened.complete(true)
                onOpen()
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                onIncomingMessage(text)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                connected = false
                opened.complete(false)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                connected = false
                opened.complete(false)
                onFailure(t)
            }
        })
        // Suspends until onOpen, onClosed or onFailure completes the deferred; the callbacks run
        // on OkHttp's threads, not the caller's.
        return opened.await()
    }

    /**
     * Returns false with no socket (before start or after close), and also when OkHttp declines to
     * queue the text.
     */
    fun send(text: String): Boolean = socket?.send(text) ?: false

    fun close() {
        connected = false
        socket?.close(NORMAL_CLOSURE, null)
        // Dropping the reference makes later send() calls return false instead of reaching a
        // closing socket.
        socket = null
    }

    private companion object {
        const val NORMAL_CLOSURE = 1000
    }
}
