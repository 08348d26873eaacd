/*
 * Payload of the syndication-URLs reply with hotpadsUrl, truliaUrl and zillowUrl strings, each
 * null when its JSON key is absent.
 */
package com.galvedex.satellite.model.moshi.syndicationUrls

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Response(

    @Json(name = "hotpadsUrl")
    val hotpadsUrl: String? = null,

    @Json(name = "truliaUrl")
    val truliaUrl: String? = null,

    @Json(name = "zillowUrl")
    val zillowUrl: String? = null
)
