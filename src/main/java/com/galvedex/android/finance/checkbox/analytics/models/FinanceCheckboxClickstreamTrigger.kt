/*
 * Models the clickstream trigger for finance checkbox analytics, serialized by Moshi under
 * snake_case JSON names and parcelable between Android components.
 */
package com.galvedex.android.finance.checkbox.analytics.models

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

/**
 * Location and object default to empty strings, while source and type must always be supplied.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class FinanceCheckboxClickstreamTrigger(
    @Json(name = "trigger_location_nm")
    val triggerLocation: String = "",
    @Json(name = "trigger_object_nm")
    val triggerObject: String = "",
    @Json(name = "trigger_source_nm")
    val triggerSource: String,
    @Json(name = "trigger_type_nm")
    val triggerType: String
): Parcelable
