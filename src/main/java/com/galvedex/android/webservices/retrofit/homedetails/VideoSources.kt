/*
 * JSON model of one video source with preset name, src, type and status, all of them required.
 */
package com.galvedex.android.webservices.retrofit.homedetails

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoSources(
    val presetName: String,
    val src: String,
    val type: String,
    val status: VideoStatus,
)
