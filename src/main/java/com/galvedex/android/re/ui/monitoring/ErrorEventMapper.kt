package com.galvedex.android.re.ui.monitoring

import com.datadog.android.event.EventMapper
import com.datadog.android.rum.model.ErrorEvent

/**
 * The RUM error mapper handed to Datadog's configuration: every error event is sent as it is.
 */
internal class ErrorEventMapper : EventMapper<ErrorEvent> {
    override fun map(event: ErrorEvent): ErrorEvent = event
}
