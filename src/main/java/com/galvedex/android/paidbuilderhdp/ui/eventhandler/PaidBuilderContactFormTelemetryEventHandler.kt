package com.galvedex.android.paidbuilderhdp.ui.eventhandler

import com.galvedex.android.paidbuilderhdp.ui.events.ContactFormEvent

/**
 * Sends the telemetry of the contact form that sits among the paid builder page's modules.
 */
interface PaidBuilderContactFormTelemetryEventHandler {
    fun onContactFormTelemetryEvent(event: ContactFormEvent)
}
