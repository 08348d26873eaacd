/*
 * JSON state level between payload and props; an absent props key decodes to null.
 */
package com.galvedex.android.contactformrenderdata.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StateContactConfigData(
    @Json(name = "props")
    val props: PropsContactConfigData?,
)
