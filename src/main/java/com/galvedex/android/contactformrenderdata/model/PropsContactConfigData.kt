/*
 * Innermost wrapper holding the contactFormRenderData object, which is null when that key is
 * absent.
 */
package com.galvedex.android.contactformrenderdata.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PropsContactConfigData(
    @Json(name = "contactFormRenderData")
    val contactFormRenderData: ContactFormRenderData?,
)
