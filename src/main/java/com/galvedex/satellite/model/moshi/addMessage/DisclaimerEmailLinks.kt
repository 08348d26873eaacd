package com.galvedex.satellite.model.moshi.addMessage

import com.squareup.moshi.JsonClass

/**
 * An email link inside a disclaimer: textToReplace in the disclaimer text is shown as
 * textToDisplay and writes to emailAddress.
 */
@JsonClass(generateAdapter = true)
data class DisclaimerEmailLinks(
    val textToReplace: String?,
    val textToDisplay: String?,
    val emailAddress: String?
)
