package com.galvedex.android.rentalhdp.contactform.analytics

/** Where a contact form was opened from, as reported in click-stream events. */
data class ContactFormTriggerInfo(
    val triggerLocation: String,
    val triggerObject: String,
)
