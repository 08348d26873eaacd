/*
 * Models the top-level user-info JSON reply for Moshi, which wraps a nested response with success
 * and HTTP status fields.
 */
package com.galvedex.satellite.model.moshi.getUserInfo

import com.emergetools.reaper.ReaperInternal
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserInfo(
    @Json(name = "response")
    val response: UserInfoResponse? = null,
    @Json(name = "success")
    val success: Boolean? = null,
    @Json(name = "httpStatus")
    val httpStatus: Long? = null,
) {
    /**
     * Runs on every construction, including copy().
     */
    init {
        ReaperInternal.logMethodEntry(2664285725349611027L)
    }
}
