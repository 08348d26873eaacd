package com.galvedex.android.copilot.chatclient.model

data class ResponseChatItem(
    override val id: String,
    override val isUser: Boolean = false,
    private val text: String,
    private val isSummarized: Boolean = false,
    private val extraText: String? = null,
    val feedback: Feedback? = null,
    val suggestedPrompts: List<String> = emptyList(),
    val sources: List<Source> = emptyList(),
    val disclaimers: List<Disclaimer> = emptyList(),
    val zpids: List<String> = emptyList(),
    /** Drawn in the fine-print style, as a footer to the conversation. */
    val useFooterStyle: Boolean = false,
    /** Asks for a comment after the feedback the user gave. */
    val showFeedbackComment: Boolean = false,
) : ChatItem {
    /**
     * Returns only the response text instead of the generated data-class form, so string templates
     * show just the message.
     */
    override fun toString(): String {
        return text
    }
}
