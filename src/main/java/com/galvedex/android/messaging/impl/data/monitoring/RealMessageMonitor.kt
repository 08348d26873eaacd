package com.galvedex.android.messaging.impl.data.monitoring

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryLoggingContract
import com.galvedex.android.messaging.impl.domain.models.MessageDeliveryError
import javax.inject.Inject

/**
 * Reports the send queue's failures as non-fatal exceptions, with the event as their custom text:
 * a message removed because of a throwable, and a delivery attempt that failed with a network or
 * unexpected error. Enqueues, retries and the other events are routine and not reported.
 */
@ContributesBinding(AppScope::class)
class RealMessageMonitor @Inject constructor(
    private val nonFatalLogger: ZgIlluminateTelemetryLoggingContract,
) : MessageMonitor {
    override fun onEvent(event: MessageMonitor.QueueEvent) {
        val throwable = when (event) {
            is MessageMonitor.QueueEvent.MessageRemoved -> event.throwable
            is MessageMonitor.QueueEvent.DeliveryAttempted -> when (val error = event.error) {
                is MessageDeliveryError.NetworkError -> error.error
                is MessageDeliveryError.UnexpectedError -> error.cause
                else -> null
            }
            else -> null
        }
        throwable?.let { nonFatalLogger.logNonFatalException(it, event.toString()) }
    }
}
