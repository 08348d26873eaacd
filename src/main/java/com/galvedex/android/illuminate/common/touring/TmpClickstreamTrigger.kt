/*
 * Moshi model of where an event fired, with its location, object, source and type as required
 * strings under snake_case keys.
 */
package com.galvedex.android.illuminate.common.touring

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TmpClickstreamTrigger(
    @Json(name = "trigger_location_nm") val triggerLocation: String,
    @Json(name = "trigger_object_nm") val triggerObject: String,
    @Json(name = "trigger_source_nm") val triggerSource: String,
    @Json(name = "trigger_type_nm") val triggerType: String
)
