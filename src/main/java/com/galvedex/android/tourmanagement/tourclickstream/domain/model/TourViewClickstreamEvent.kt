/*
 * Top-level tour view clickstream event made of trigger, envelope and semantic parts. Every part
 * is nullable, so the generated Moshi adapter accepts JSON that lacks any of them.
 */
package com.galvedex.android.tourmanagement.tourclickstream.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TourViewClickstreamEvent(
    @param:Json(name = "clickstream_trigger") val tourViewClickstreamTrigger: TourViewClickstreamTrigger?,
    @param:Json(name = "envelope") val tourViewClickstreamEnvelope: TourViewClickstreamEnvelope?,
    @param:Json(name = "semantic") val semantic: TourViewClickstreamSemantic?,
)
