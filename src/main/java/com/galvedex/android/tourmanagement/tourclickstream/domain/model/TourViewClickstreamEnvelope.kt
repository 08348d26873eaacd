/*
 * Envelope of a tour view clickstream event, holding template and event type ids with their
 * version ids. A generated Moshi adapter maps these fields from snake_case keys, and all four are
 * required.
 */
package com.galvedex.android.tourmanagement.tourclickstream.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TourViewClickstreamEnvelope(
    @param:Json(name = "event_template_id") val eventTemplateId: String,
    @param:Json(name = "event_template_version_id") val eventTemplateVersionId: String,
    @param:Json(name = "event_type_id") val eventTypeId: String,
    @param:Json(name = "event_type_version_id") val eventTypeVersionId: String,
)
