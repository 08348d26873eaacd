package com.galvedex.satellite.ui.conversation

/**
 * Who answered automatically for the landlord; value is the type as the server sends it.
 */
enum class AiAutoResponseType(val value: String) {
    ELISE_AI("ELISE_AI")
}
