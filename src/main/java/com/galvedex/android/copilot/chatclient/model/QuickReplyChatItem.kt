/*
 * Chat item holding prompt options, always marked as not from the user.
 */
package com.galvedex.android.copilot.chatclient.model

data class QuickReplyChatItem(
    override val id: String,
    val options: List<PromptOption>
) : ChatItem {
    override val isUser: Boolean = false
}
