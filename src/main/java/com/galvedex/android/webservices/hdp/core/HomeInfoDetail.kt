/*
 * Holds an optional viewer and an optional property, read by Moshi from the JSON keys "viewer" and
 * "property".
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeInfoDetail(
    @Json(name = "viewer")
    val homeDetailsViewer: HomeDetailsViewer?,
    @Json(name = "property")
    val homeDetailsFacts: HomeDetailsFacts?
)
