/*
 * Moshi model wrapping an optional ContactConfigState read from the JSON key "state".
 */
package com.galvedex.android.re.ui.contactform.repository

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactConfigPayload(@Json(name = "state") val state: ContactConfigState?)
