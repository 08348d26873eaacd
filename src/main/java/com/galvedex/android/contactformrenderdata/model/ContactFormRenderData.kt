/*
 * A Moshi-parsed wrapper whose one nullable field holds the contents of the JSON "data" object.
 */
package com.galvedex.android.contactformrenderdata.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactFormRenderData(
    @Json(name = "data") val data: ContactFormRenderInternalData?
)
