/*
 * Moshi model whose JSON keys "viewer" and "property" map to the homeDetailsViewer and
 * homeDetailsFacts properties; either may be null or absent.
 */
package com.galvedex.android.webservices.retrofit.homedetails

import com.galvedex.android.webservices.hdp.core.HomeDetailsFacts
import com.galvedex.android.webservices.hdp.core.HomeDetailsViewer
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeInfoDetail(@Json(name = "viewer") val homeDetailsViewer: HomeDetailsViewer?,
                          @Json(name = "property") val homeDetailsFacts: HomeDetailsFacts?)
