/*
 * Moshi model of the template and type identifiers, each paired with a version id, that head a
 * clickstream event; all four are required strings.
 */
package com.galvedex.android.illuminate.common.touring

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TmpClickstreamEnvelope(
    @Json(name = "event_template_id") val eventTemplateId: String,
    @Json(name = "event_template_version_id") val eventTemplateVersionId: String,
    @Json(name = "event_type_id") val eventTypeId: String,
    @Json(name = "event_type_version_id") val eventTypeVersionId: String
)
