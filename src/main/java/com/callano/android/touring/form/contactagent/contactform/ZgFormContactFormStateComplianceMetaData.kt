package com.callano.android.touring.form.contactagent.contactform

/**
 * The contact-agent form's wording for the property's state: the form title, the primary button
 * text, and whether the New York or the California disclaimer applies.
 */
data class ZgFormContactFormStateComplianceMetaData(
    val title: String,
    val primaryCTA: String,
    val isNewYork: Boolean,
    val isCalifornia: Boolean,
)
