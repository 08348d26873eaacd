package com.galvedex.android.copilot.chatclient.model

/**
 * The copilot's progress message while it works on a reply; its string form is the message.
 */
data class ProcessingChatItem(
    val uuid: String,
    private val message: String,
) : ChatItem {
    override val id: String
        get() = uuid

    override val isUser: Boolean = false

    override fun toString(): String = message
}
