/*
 * Holds the one required hlsUrl string, which VideoUrlJsonAdapter reads and writes.
 */
package com.galvedex.android.webservices.retrofit.homedetails

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoUrl(
    val hlsUrl: String
)
