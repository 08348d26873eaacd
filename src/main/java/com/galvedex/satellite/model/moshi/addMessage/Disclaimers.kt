package com.galvedex.satellite.model.moshi.addMessage

import com.squareup.moshi.JsonClass

/**
 * The disclaimers a conversation carries; ai is set when an AI assistant answers for the landlord.
 */
@JsonClass(generateAdapter = true)
data class Disclaimers(
    val ai: AIDisclaimer?
)
