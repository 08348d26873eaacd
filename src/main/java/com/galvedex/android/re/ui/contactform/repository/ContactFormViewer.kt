package com.galvedex.android.re.ui.contactform.repository

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The person filling in a contact form: the form's auth signature and the viewer's lender details (pre-approval). */
@JsonClass(generateAdapter = true)
data class ContactFormViewer(
    @Json(name = "auth") val auth: ContactFormAuth?,
    @Json(name = "lenderDetails") val lenderDetails: ContactFormLenderDetails?
)
