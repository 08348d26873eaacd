/*
 * Groups the trigger, envelope and semantic parts into one event that can be parsed from JSON and
 * passed as a Parcelable.
 */
package com.galvedex.android.tcpa.checkbox.analytics.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * All three parts are required. If any one is absent, the converter returns no event.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class TcpaCheckboxClickstreamEvent(
    @Json(name = "clickstream_trigger")
    val clickstreamTrigger: TcpaCheckboxClickstreamTrigger,
    @Json(name = "envelope")
    val envelope: TcpaCheckboxClickstreamEnvelope,
    @Json(name = "semantic")
    val semantic: TcpaCheckboxClickstreamSemantic,
) : Parcelable
