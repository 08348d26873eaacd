/*
 * Holds two role flags parsed from the user-info profiles object.
 */
package com.galvedex.satellite.model.moshi.getUserInfo

import com.emergetools.reaper.ReaperInternal
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Absent keys keep their null defaults, so null differs from false.
 */
@JsonClass(generateAdapter = true)
data class UserInfoProfile(
    @Json(name = "isPropertyManager")
    val isPropertyManager: Boolean? = null,
    @Json(name = "isLandlord")
    val isLandlord: Boolean? = null,
) {
    init {
        ReaperInternal.logMethodEntry(969687817409667307L)
    }
}
