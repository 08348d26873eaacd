/*
 * The person filling in a contact form: the form's auth signature and the viewer's lender details (pre-approval). Written from the form payload's sibling models; the key names are guessed.
 */
package com.galvedex.android.re.ui.contactform.repository

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactFormViewer(
    @Json(name = "auth") val auth: ContactFormAuth?,
    @Json(name = "lenderDetails") val lenderDetails: ContactFormLenderDetails?
)
