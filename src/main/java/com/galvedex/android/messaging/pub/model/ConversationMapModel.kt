package com.galvedex.android.messaging.pub.model

import com.galvedex.android.messaging.invitation.pub.data.CoshopperStatus

/**
 * The user's conversations keyed by id, with the coshopper status fetched alongside them.
 */
data class ConversationMapModel(
    val conversations: Map<ConversationId, ConversationModel> = emptyMap(),
    val coshopperStatus: CoshopperStatus = CoshopperStatus.None,
)
