/*
 * Maps four snake_case trigger keys to required String properties for Moshi.
 */
package com.galvedex.android.tourmanagement.tmp.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All four fields are non-null, so parsing fails if any key is missing or null.
 */
@JsonClass(generateAdapter = true)
data class ZgTourTmpClickstreamTrigger(
    @Json(name = "trigger_location_nm") val triggerLocation: String,
    @Json(name = "trigger_object_nm") val triggerObject: String,
    @Json(name = "trigger_source_nm") val triggerSource: String,
    @Json(name = "trigger_type_nm") val triggerType: String
)
