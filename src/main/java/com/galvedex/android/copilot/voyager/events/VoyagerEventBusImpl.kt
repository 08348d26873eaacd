/*
 * Implements the bus on a scope that runs on the main dispatcher. Publishing an agent event first
 * calls the first registered UX tool handler whose name matches the event type. The event is then
 * queued in an unbounded channel. Each channel is exposed as a shared flow that collects only
 * while it has subscribers and replays nothing.
 */
package com.galvedex.android.copilot.voyager.events

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.copilot.voyager.events.agent.UxToolHandler
import com.galvedex.android.copilot.voyager.events.agent.VoyagerAgentEvent
import com.galvedex.android.copilot.voyager.events.user.VoyagerUserEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class VoyagerEventBusImpl(
    private val dispatcher: CoroutineDispatcherProvider,
    private val telemetry: Telemetry
) : VoyagerAgentEventBus {
    private val scope: CoroutineScope = CoroutineScope(dispatcher.main)

    private val uxToolHandlers = mutableListOf<UxToolHandler>()
    /**
     * Guards uxToolHandlers so that lookups in publishAgentEvent see a consistent list.
     */
    private val uxToolHandlersMutex = Mutex()

    /**
     * With unlimited capacity, trySend fails only if the channel is closed. Events sent while
     * nobody subscribes stay queued until sharing resumes.
     */
    private val _agentEvents: Channel<VoyagerAgentEvent> = Channel(Channel.UNLIMITED)
    private val agentEvents: SharedFlow<VoyagerAgentEvent> = _agentEvents
        .receiveAsFlow()
        .shareIn(
            scope = scope,
            started = SharingStarted.WhileSubscribed(),
            replay = 0
        )

    /**
     * Conflated: if several user events arrive before they are collected, only the latest is kept.
     */
    private val _userEvents: Channel<VoyagerUserEvent> = Channel(Channel.CONFLATED)
    override val userEvents: SharedFlow<VoyagerUserEvent> = _userEvents
        .receiveAsFlow()
        .shareIn(
            scope = scope,
            started = SharingStarted.WhileSubscribed(),
            replay = 0
        )

    override fun publishAgentEvent(event: VoyagerAgentEvent) {
        scope.launch {
            // The lock stays held while the handler runs, and only the first match is called for
            // each event.
            uxToolHandlersMutex.withLock {
                uxToolHandlers
                    .firstOrNull { it.name == event.type }
                    ?.let {
                        withContext(dispatcher.main) {
                            it.handle(event.params)
                        }
                    }
            }
            // The event is queued only after the handler returns, and a failed send is logged
            // rather than thrown.
            val trySend = _agentEvents.trySend(event)
            if (trySend.isFailure) {
                trySend.exceptionOrNull()?.let { throwable ->
                    telemetry.logThrowable(Telemetry.Throwable(throwable))
                }
            }
        }
    }
}
