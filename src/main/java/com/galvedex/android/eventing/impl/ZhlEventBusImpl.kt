/*
 * Delivers events both to registered callback listeners and to a shared flow. Every method
 * launches a coroutine on a main-dispatcher scope and takes the mutex, so changes to the listener
 * list and dispatch are serialized but finish after the call returns. Each publish runs all
 * listeners first, then offers the event to a conflated channel that backs events.
 */
package com.galvedex.android.eventing.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.eventing.ZhlEvent
import com.galvedex.android.eventing.ZhlEventBus
import com.galvedex.android.util.Logger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@ContributesBinding(AppScope::class)
class ZhlEventBusImpl @Inject constructor(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val logger: Logger
) : ZhlEventBus {
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope and every later publish.
     */
    private val scope =
        CoroutineScope(SupervisorJob() + dispatcherProvider.main)
    private val listeners = mutableListOf<(ZhlEvent) -> Unit>()
    private val listenersMutex = Mutex()
    /**
     * Conflated: a newer event replaces one no collector has taken yet, so trySend does not fail
     * for lack of space.
     */
    private val _events = Channel<ZhlEvent>(Channel.CONFLATED)
    /**
     * Replay is zero, but the channel is drained only while a subscriber exists, so the newest
     * unconsumed event waits in the channel for the next subscriber.
     */
    override val events: SharedFlow<ZhlEvent> =
        _events.receiveAsFlow().shareIn(scope, SharingStarted.WhileSubscribed(), 0)

    override fun publishEvent(zhlEvent: ZhlEvent) {
        scope.launch {
            listenersMutex.withLock {
                for (listener in listeners) {
                    // A throwing listener is logged and skipped, so the rest still run.
                    try {
                        withContext(dispatcherProvider.main) {
                            listener.invoke(zhlEvent)
                        }
                    } catch (e: Exception) {
                        logger.info("An exception: $e occurred while listener: $listener was processing the event")
                    }
                }
            }
            _events.trySend(zhlEvent).onFailure { e ->
                logger.info("An exception: $e has occurred while trying to send the event")
            }
        }
    }


    override fun addZhlEventListener(listener: (ZhlEvent) -> Unit) {
        scope.launch {
            listenersMutex.withLock {
                listeners.add(listener)
            }
        }
    }

    override fun removeListener(listener: (ZhlEvent) -> Unit) {
        scope.launch {
            listenersMutex.withLock {
                listeners.remove(listener)
            }
        }
    }

    override fun clearListeners() {
        scope.launch {
            listenersMutex.withLock {
                listeners.clear()
            }
        }
    }
}
