/*
 * JSON model of a video with a required status, creation time and encoded id, plus an optional
 * list of sources.
 */
package com.galvedex.android.webservices.retrofit.homedetails

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoData(
    val status: VideoStatus,
    val createdAt: String,
    val videoIdEncoded: String,
    val sources: List<VideoSources>?,
)
