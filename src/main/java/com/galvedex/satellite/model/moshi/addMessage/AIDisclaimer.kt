package com.galvedex.satellite.model.moshi.addMessage

import com.squareup.moshi.JsonClass

/**
 * Disclaimer shown when an AI assistant answers for the landlord. The text holds placeholders
 * that the links and email links replace by textToReplace.
 */
@JsonClass(generateAdapter = true)
data class AIDisclaimer(
    val disclaimerText: String? = null,
    val links: List<DisclaimerLinks> = emptyList(),
    val emailLinks: List<DisclaimerEmailLinks> = emptyList()
)
