/*
 * Payload of the request-to-apply reply: the lead id as a string and whether the lead was saved,
 * each null when its key is missing.
 */
package com.galvedex.satellite.model.moshi.requestToApply

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Response(

    @Json(name = "leadIdAsString")
    val leadIdAsString: String? = null,

    @Json(name = "isLeadSaved")
    val isLeadSaved: Boolean? = null
)
