/*
 * Moshi model of a request-to-apply reply: a Response, a success flag and an HTTP status, each
 * null when missing from the JSON.
 */
package com.galvedex.satellite.model.moshi.requestToApply

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestToApply(

    @Json(name = "response")
    val response: Response? = null,

    @Json(name = "success")
    val success: Boolean? = null,

    @Json(name = "httpStatus")
    val httpStatus: Long? = null
)
