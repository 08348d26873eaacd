/*
 * Holds the four name fields that describe what triggered a tour view, for clickstream reporting.
 */
package com.galvedex.android.tourmanagement.tourclickstream.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this class's adapter, mapping each property to its snake_case Json key.
 */
@JsonClass(generateAdapter = true)
data class TourViewClickstreamTrigger(
    @Json(name = "trigger_location_nm")
    val triggerLocationNm: String,
    @Json(name = "trigger_object_nm")
    val triggerObjectNm: String,
    @Json(name = "trigger_source_nm")
    val triggerSourceNm: String,
    @Json(name = "trigger_type_nm")
    val triggerTypeNm: String
)
