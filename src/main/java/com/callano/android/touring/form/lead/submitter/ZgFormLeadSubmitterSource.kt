package com.callano.android.touring.form.lead.submitter

/**
 * The flow a lead is submitted from; telemetry sends its value under cfe-lead-submission-source.
 */
enum class ZgFormLeadSubmitterSource(val value: String) {
    CONTACT_FORM("contactForm"),
    QUESTIONNAIRE("questionnaire"),
    MY_AGENT("myAgent"),
    TOUR_UPGRADES("tourUpgrades"),
}
