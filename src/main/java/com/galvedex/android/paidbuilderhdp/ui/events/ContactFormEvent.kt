package com.galvedex.android.paidbuilderhdp.ui.events

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Telemetry events of the paid builder contact form, sent out through the form's event handler.
 */
sealed interface ContactFormEvent : HdpUserEvent {
    /** The user closed the form. */
    data object CloseForm : ContactFormEvent

    /** The lead was submitted and the server answered without another form. */
    data object SubmitSuccess : ContactFormEvent
}
