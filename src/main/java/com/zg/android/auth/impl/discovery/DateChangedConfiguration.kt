/*
 * Moshi-parsed holder for a DATE_CHANGED_SECONDS_SINCE_EPOCH JSON value, kept as an Int of
 * seconds.
 */
package com.zg.android.auth.impl.discovery

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DateChangedConfiguration(
    @Json(name = "DATE_CHANGED_SECONDS_SINCE_EPOCH")
    val dateChangedSecondsSinceEpoch: Int,
)
