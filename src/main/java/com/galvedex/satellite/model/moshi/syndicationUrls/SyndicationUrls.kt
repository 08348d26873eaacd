/*
 * Moshi envelope for the syndication-URLs reply, wrapping this package's Response with a success
 * flag and an HTTP status; all fields default to null.
 */
package com.galvedex.satellite.model.moshi.syndicationUrls

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SyndicationUrls(

    @Json(name = "response")
    val response: Response? = null,

    @Json(name = "success")
    val success: Boolean? = null,

    @Json(name = "httpStatus")
    val httpStatus: Long? = null
)
