package com.galvedex.android.copilot.chatclient.model

import androidx.annotation.DrawableRes

/**
 * A property card the copilot posts: the home's identifiers as the service sends them, the card
 * variant and its fallbacks, and the preview's title and icon.
 */
data class PropertyCardChatItem(
    val uuid: String,
    val conversationId: String?,
    val zpid: String?,
    val lotId: String?,
    val palsId: String?,
    val buildingId: String?,
    val buildingKey: String?,
    val plid: String?,
    val variant: String?,
    val fallbacks: List<String>,
    val title: String?,
    @DrawableRes val iconResId: Int?,
) : ChatItem {
    override val id: String
        get() = uuid

    override val isUser: Boolean = false
}
