/*
 * Floor plan hero image URL and viewer URL, both required.
 */
package com.galvedex.android.webservices.retrofit.homedetails

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FloorPlanData(
    val heroImageUrl: String,
    val viewerUrl: String
)
