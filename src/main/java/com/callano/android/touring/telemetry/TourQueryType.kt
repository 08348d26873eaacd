package com.callano.android.touring.telemetry

/**
 * Where a touring finance page was reached from, sent as the "cfe-fullscreen-finance-version"
 * telemetry value.
 */
enum class TourQueryType(val value: String) {
    SUBMIT_FLOW("submitFlow"),
    POST_CONTACT_FORM_SUBMIT("postContactFormSubmit"),
}
