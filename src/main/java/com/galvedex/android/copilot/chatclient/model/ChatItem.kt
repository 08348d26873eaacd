/*
 * Common contract for chat entries: their id, and whether the user sent them.
 */
package com.galvedex.android.copilot.chatclient.model

/**
 * A generic chat item within the chat.
 */
interface ChatItem {
    val id: String
    val isUser: Boolean
}
