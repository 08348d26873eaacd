/*
 * Moshi model mapping the JSON key "value" to a nullable message.
 */
package com.galvedex.android.re.ui.contactform.repository

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ContactConfigDataTextArea(@Json(name = "value") val message: String?)
