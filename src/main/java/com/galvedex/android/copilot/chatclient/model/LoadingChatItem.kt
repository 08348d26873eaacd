package com.galvedex.android.copilot.chatclient.model

/**
 * The indicator at the bottom of the chat while a reply is awaited.
 */
data object LoadingChatItem : ChatItem {
    override val id: String = "loading"
    override val isUser: Boolean = false
}
