package com.galvedex.android.re.ui.monitoring

import com.galvedex.android.util.ZLog
import com.galvedex.android.util.monitoring.DatadogRumHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Transaction handler based on Datadog's RUM event timing. Saves all the events
 * as they come in, once the event is marked as completed it is then sent to backend.
 *
 * We try to match the transaction in start to that of the end. If the transaction name of
 * the start does not match that of the end transaction we will not report it. This also
 * allows us to report things out of order
 */
internal class DatadogTransactionHandler(
    private val datadogHandler: DatadogRumHandler,
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) {
    // Started events keyed by their name
    private val transactionStore: HashMap<String, EventData> = hashMapOf()

    fun startEvent(eventName: String) {
        scope.launch(dispatcher, start = CoroutineStart.UNDISPATCHED) {
            // Both private steps lock this handler, so map access from any thread never
            // interleaves.
            startEventWithVerification(eventName)
        }
    }

    // Stores an instance of the event item for verification
    @Synchronized
    private fun startEventWithVerification(eventName: String) {
        // Restarting an open name replaces it, so only the latest start is timed.
        if (transactionStore.containsKey(eventName)) {
            // consider logging this as a breadcrumb
            ZLog.warn("Starting a pre-existing event $eventName. Overwriting.")
        }
        // The start time is taken at the startEvent call, since the start runs undispatched.
        transactionStore[eventName] = EventData(eventName)
    }

    fun endEvent(eventName: String, attributes: HashMap<String, Any>?) {
        // Requires us to know the time that the transaction was called
        val endTime = System.nanoTime()

        // Matching transaction names for now
        scope.launch(dispatcher) {
            endEventWithVerification(eventName, attributes, endTime)
        }
    }

    // try to verify transaction before sending to datadog
    @Synchronized
    private fun endEventWithVerification(eventName: String, attributes: HashMap<String, Any>?, endTime: Long) {
        // Removal makes each start report once; a repeated end for the same name is ignored.
        val eventData = transactionStore.remove(eventName)
        if (eventData == null) {
            ZLog.warn("Transaction with name $eventName not found. Ignoring")
            return
        }

        // loading_time is written into the caller's map when one is given. For example, a start at
        // 1_000_000 ns and an end at 251_000_000 ns give 250_000_000 ns.
        val globalAttributes = attributes ?: hashMapOf()
        // elapsed time in nanoseconds
        globalAttributes["loading_time"] = (endTime - eventData.startTime)
        datadogHandler.logEvent(eventName, globalAttributes, isTimed = true)
    }

    class EventData(private val eventName: String) {
        val startTime = System.nanoTime()
        override fun equals(other: Any?): Boolean {
            // Equality uses eventName only; startTime is not compared.
            return !(this !== other && (other !is EventData || eventName != other.eventName))
        }

        override fun hashCode(): Int {
            return eventName.hashCode()
        }

        override fun toString(): String {
            return "EventData(eventName=$eventName)"
        }
    }
}
