package com.galvedex.android.copilot.chatclient.model

/**
 * One suggested reply: the label shown, the prompt it sends, and optional extra text.
 */
data class PromptOption(
    val label: String,
    val value: String,
    val extraText: String?,
)
