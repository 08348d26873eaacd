package com.galvedex.satellite.model.moshi.addMessage

import com.squareup.moshi.JsonClass

/**
 * A web link inside a disclaimer: textToReplace in the disclaimer text is shown as textToDisplay
 * and opens url.
 */
@JsonClass(generateAdapter = true)
data class DisclaimerLinks(
    val textToReplace: String?,
    val textToDisplay: String?,
    val url: String?
)
