/*
 * Plain-text chat entry whose string form is just its message text.
 */
package com.galvedex.android.copilot.chatclient.model

/**
 * A chat item that represents a simple text interaction.
 */
data class TextChatItem(
    override val id: String = "",
    override val isUser: Boolean = false,
    val text: String
) : ChatItem {

    /**
     * Renders only the text, leaving out id and isUser.
     */
    override fun toString(): String {
        return text
    }
}
