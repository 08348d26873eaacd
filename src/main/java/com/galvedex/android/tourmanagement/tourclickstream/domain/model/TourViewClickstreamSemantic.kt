/*
 * Semantic part of a tour view clickstream event, with the required semanticEventNm read from
 * semantic_event_nm.
 */
package com.galvedex.android.tourmanagement.tourclickstream.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TourViewClickstreamSemantic(
    @param:Json(name = "semantic_event_nm") val semanticEventNm: String
)
