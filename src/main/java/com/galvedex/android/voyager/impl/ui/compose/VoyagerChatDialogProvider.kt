package com.galvedex.android.voyager.impl.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.copilot.chatclient.model.ChatItem
import com.galvedex.android.copilot.chatclient.model.ProcessingChatItem
import com.galvedex.android.copilot.chatclient.model.PromptOption
import com.galvedex.android.copilot.chatclient.model.QuickReplyChatItem
import com.galvedex.android.copilot.chatclient.ui.event.ChatScreenUiEvent

/**
 * Draws the assistant's chat as a dialog: the messages (newest first), the reply being processed,
 * the quick replies, or the empty state with the common prompts; the user's actions come back as
 * chat events.
 */
interface VoyagerChatDialogProvider {
    @Composable
    fun ChatDialog(
        modifier: Modifier,
        messageList: List<ChatItem>,
        processingItem: ProcessingChatItem?,
        quickReplyOptions: QuickReplyChatItem?,
        isConversationLocked: Boolean,
        allowQuote: Boolean,
        commonPrompts: List<PromptOption>,
        onUiEvent: (ChatScreenUiEvent) -> Unit,
    )
}
