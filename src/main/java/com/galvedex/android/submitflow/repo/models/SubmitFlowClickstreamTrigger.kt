/*
 * Describes what triggered a clickstream event, serialized by a Moshi-generated adapter and
 * parcelable.
 */
package com.galvedex.android.submitflow.repo.models

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

/**
 * Location and object may be null; the generated adapter throws on a missing or null source or
 * type.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class SubmitFlowClickstreamTrigger(
    @Json(name = "trigger_location_nm")
    val triggerLocation: String?,
    @Json(name = "trigger_object_nm")
    val triggerObject: String?,
    @Json(name = "trigger_source_nm")
    val triggerSource: String,
    @Json(name = "trigger_type_nm")
    val triggerType: String,
) : Parcelable
