/*
 * Parcelable, Moshi-serializable trigger details for checkbox clickstream events, with each
 * property written under its own snake_case JSON key.
 */
package com.galvedex.android.tcpa.checkbox.analytics.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Location and object default to empty strings; source and type have no default and must always be
 * supplied.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class TcpaCheckboxClickstreamTrigger(
    @Json(name = "trigger_location_nm")
    val triggerLocation: String = "",
    @Json(name = "trigger_object_nm")
    val triggerObject: String = "",
    @Json(name = "trigger_source_nm")
    val triggerSource: String,
    @Json(name = "trigger_type_nm")
    val triggerType: String,
) : Parcelable
