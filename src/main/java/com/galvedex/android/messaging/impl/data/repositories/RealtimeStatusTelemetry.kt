package com.galvedex.android.messaging.impl.data.repositories

import com.galvedex.android.messaging.impl.telemetry.MessagingRealtimeFailureType
import com.galvedex.android.messaging.pub.model.RealtimeStatus

/**
 * The failure type an error status is reported under.
 */
internal fun RealtimeStatus.Error.toTelemetryFailureType(): MessagingRealtimeFailureType =
    when (this) {
        is RealtimeStatus.ConnectionError -> MessagingRealtimeFailureType.CONNECTION_ERROR
        is RealtimeStatus.DisconnectedUnexpectedly -> MessagingRealtimeFailureType.DISCONNECTED_UNEXPECTEDLY
        else -> MessagingRealtimeFailureType.UNKNOWN
    }
