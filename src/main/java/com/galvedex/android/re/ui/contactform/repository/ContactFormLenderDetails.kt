/*
 * Wraps optional preapproval data read from the JSON key "preapproval" in a nullable field.
 */
package com.galvedex.android.re.ui.contactform.repository

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactFormLenderDetails(
    @Json(name = "preapproval") val preapprovalData: ContactFormPreApprovalData?
)
