/*
 * Second JSON level, the payload object, whose only field is the nullable state.
 */
package com.galvedex.android.contactformrenderdata.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayloadContactConfigData(
    @Json(name = "state")
    val state: StateContactConfigData?,
)
