/*
 * Models a link inside a message: its id, target url, display text and a raw linkData string, all
 * optional.
 */
package com.galvedex.satellite.model.moshi.listingConversation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageLink(
    @Json(name = "linkId")
    var linkId: LinkID? = null,
    @Json(name = "url")
    var url: String? = null,
    @Json(name = "text")
    var text: String? = null,
    @Json(name = "linkData")
    var linkData: String? = null
)
