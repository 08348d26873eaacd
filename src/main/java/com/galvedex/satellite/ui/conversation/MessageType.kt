package com.galvedex.satellite.ui.conversation

/**
 * Message types the conversation screen treats apart; value is the type as the server sends it.
 * NOT_USING_CHAT marks a listing whose landlord does not answer in chat, so replying is disabled.
 */
enum class MessageType(val value: String) {
    NOT_USING_CHAT("NOT_USING_CHAT")
}
