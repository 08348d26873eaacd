/*
 * Outermost JSON wrapper of the contact config, reached through payload, then state, then props,
 * then contactFormRenderData.
 */
package com.galvedex.android.contactformrenderdata.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HdpButtonContactConfigData(
    @Json(name = "payload")
    val payload: PayloadContactConfigData?,
)
