package com.galvedex.android.tourmanagement.tmp.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Clickstream event object made of a trigger, an envelope and a semantic part.
 */
@JsonClass(generateAdapter = true)
data class ZgTourTmpClickstreamEvent(
    @Json(name = "clickstream_trigger") val clickstreamTrigger: ZgTourTmpClickstreamTrigger,
    @Json(name = "envelope") val envelope: ZgTourTmpClickstreamEnvelope,
    @Json(name = "semantic") val semantic: ZgTourTmpClickstreamSemantic,
)
