/*
 * Holds one name and value string pair from JSON; either may be missing or null.
 */
package com.galvedex.android.re.ui.contactform.repository

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactFormHiddenField(
    @Json(name = "name") val name: String?,
    @Json(name = "value") val value: String?
)
