/*
 * Moshi model of property info that holds a nullable Int zpid.
 */
package com.galvedex.android.illuminate.common.touring

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TmpClickstreamPropertyInfo(
    @Json(name = "zpid") val zpid: Int?
)
