/*
 * Wraps the render payload found under the JSON key "data"; the payload may be null.
 */
package com.galvedex.android.re.ui.contactform.repository

import com.galvedex.android.contactformrenderdata.model.ContactFormRenderInternalData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactFormRenderData(
    @Json(name = "data") val data: ContactFormRenderInternalData?
)
