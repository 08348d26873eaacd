package com.galvedex.android.copilot.chatclient.model

/**
 * A table the copilot posts, row by row, each row its cells' text.
 */
data class TableChatItem(
    val uuid: String,
    val rows: List<List<String>>,
) : ChatItem {
    override val id: String
        get() = uuid

    override val isUser: Boolean = false
}
