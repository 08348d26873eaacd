package com.galvedex.android.messaging.impl.ui.screens.inbox

import com.galvedex.android.constellation.lib.avatar.AvatarSize

/**
 * Where a [ConversationAvatar] is drawn; each place has its own default avatar size (the size its
 * loading placeholder reserves).
 */
enum class MessagingAvatarContext(val avatarSize: AvatarSize) {
    INBOX_LIST_ITEM(AvatarSize.M),
    CONVERSATION_TITLE(AvatarSize.S)
}
