package com.galvedex.android.ctaprovider.monitoring

import com.galvedex.android.ctaprovider.CtaButton

/** The action a button performs, as sent in the "CtaProvider.ButtonAction" telemetry attribute. */
fun CtaButton.toMonitoringButtonAction(): String = when (this) {
    is CtaButton.CallContactButton -> "DialPhoneNumber"
    is CtaButton.MessageContactButton -> "LaunchContactForm"
    is CtaButton.TourContactButton -> "LaunchTourForm"
    is CtaButton.TourDetailsButton -> "ViewTourDetails"
    is CtaButton.OtherContactButton -> "LaunchOther"
}

/** The key suffix that flags this button in the "CtaProvider.ButtonAction.<suffix>" attribute. */
fun CtaButton.toMonitoringAttributeSuffix(): String = toMonitoringButtonAction()

/** The button type as a label for HDP monitoring events. */
fun CtaButton.toMonitoringLabel(): String = when (this) {
    is CtaButton.CallContactButton -> "call"
    is CtaButton.MessageContactButton -> "message"
    is CtaButton.TourContactButton -> "tour"
    is CtaButton.TourDetailsButton -> "tour_details"
    is CtaButton.OtherContactButton -> "other"
}
