/*
 * Common contract for chat entries, telling user-sent items apart from others.
 */
package com.galvedex.android.copilot.chatclient.model

/**
 * A generic chat item within the chat.
 */
interface ChatItem {
    val isUser: Boolean
}
