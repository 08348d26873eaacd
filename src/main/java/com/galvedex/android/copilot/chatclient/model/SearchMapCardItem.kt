package com.galvedex.android.copilot.chatclient.model

import androidx.annotation.DrawableRes

/**
 * A search the copilot ran, shown as a map image with its summary; [paramsJson] holds the search
 * query as raw JSON.
 */
data class SearchMapCardItem(
    val uuid: String,
    val conversationId: String?,
    @DrawableRes val iconResId: Int?,
    val imageUrl: String,
    val summary: String?,
    val queryHighlights: List<String>,
    val paramsJson: String?,
    val title: String?,
) : ChatItem {
    override val id: String
        get() = uuid

    override val isUser: Boolean = false
}
