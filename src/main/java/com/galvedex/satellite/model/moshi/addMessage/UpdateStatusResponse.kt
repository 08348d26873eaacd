/*
 * Maps a status-update reply to a success flag, an optional error and an HTTP status code.
 */
package com.galvedex.satellite.model.moshi.addMessage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * If success or httpStatus is missing, the generated adapter throws, but a missing error is read
 * as null.
 */
@JsonClass(generateAdapter = true)
data class UpdateStatusResponse(
    @Json(name = "success")
    var success: Boolean,

    @Json(name = "error")
    var error: NestedError?,

    @Json(name = "httpStatus")
    var httpStatus: Int

)
