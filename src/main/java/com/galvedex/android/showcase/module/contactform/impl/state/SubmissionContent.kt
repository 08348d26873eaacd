package com.galvedex.android.showcase.module.contactform.impl.state

/**
 * What the user entered in the contact form, once every field has passed validation.
 */
data class SubmissionContent(
    val name: String,
    val phone: String,
    val email: String,
    val message: String,
)
