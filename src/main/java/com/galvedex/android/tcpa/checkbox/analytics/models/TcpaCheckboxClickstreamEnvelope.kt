/*
 * Holds the template and type identifiers that go with a checkbox clickstream event. It is read
 * from JSON in snake_case keys and can be passed in Android bundles.
 */
package com.galvedex.android.tcpa.checkbox.analytics.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * All four IDs are non-null, so a missing or null key fails parsing, and the whole event becomes
 * null.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class TcpaCheckboxClickstreamEnvelope(
    @Json(name = "event_template_id")
    val eventTemplateId: String,
    @Json(name = "event_template_version_id")
    val eventTemplateVersionId: String,
    @Json(name = "event_type_id")
    val eventTypeId: String,
    @Json(name = "event_type_version_id")
    val eventTypeVersionId: String
) : Parcelable
