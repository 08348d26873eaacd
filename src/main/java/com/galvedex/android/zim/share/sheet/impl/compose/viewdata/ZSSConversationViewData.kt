package com.galvedex.android.zim.share.sheet.impl.compose.viewdata

import com.galvedex.android.messaging.pub.model.ConversationModel

/**
 * One conversation the home can be shared to, and whether it is the one picked.
 */
data class ZSSConversationViewData(
    val model: ConversationModel,
    val isSelected: Boolean,
)
