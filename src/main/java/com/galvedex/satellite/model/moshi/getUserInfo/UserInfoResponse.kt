/*
 * Wraps a single profiles object, not a list, inside a user-info reply's response field.
 */
package com.galvedex.satellite.model.moshi.getUserInfo

import com.emergetools.reaper.ReaperInternal
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserInfoResponse(
    @Json(name = "profiles")
    val profiles: UserInfoProfile? = null,
) {
    /**
     * Logs each construction.
     */
    init {
        ReaperInternal.logMethodEntry(-2215365032482240543L)
    }
}
