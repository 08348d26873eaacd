package com.galvedex.android.copilot.chatclient.model

/**
 * isUser defaults to false. data and type stay raw strings.
 */
data class InlineWidget(
    override val id: String,
    override val isUser: Boolean = false,
    val data: String,
    val type: String,
    /** Shown as text when no widget draws this type. */
    val fallback: String? = null,
    /** The widget's address, by which the resolver finds the widget that draws it. */
    val uri: String = "",
) : ChatItem
