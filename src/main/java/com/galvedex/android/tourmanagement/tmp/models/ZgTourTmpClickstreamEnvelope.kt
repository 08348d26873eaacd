/*
 * Maps four snake_case clickstream envelope keys to Kotlin properties for Moshi.
 */
package com.galvedex.android.tourmanagement.tmp.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is a non-null String, so the generated adapter fails when any key is missing or
 * null.
 */
@JsonClass(generateAdapter = true)
data class ZgTourTmpClickstreamEnvelope(
    @Json(name = "event_template_id") val eventTemplateId: String,
    @Json(name = "event_template_version_id") val eventTemplateVersionId: String,
    @Json(name = "event_type_id") val eventTypeId: String,
    @Json(name = "event_type_version_id") val eventTypeVersionId: String
)
