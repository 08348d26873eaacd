package com.galvedex.android.messaging.impl.domain.provider

import com.galvedex.android.messaging.pub.model.LocalMessageId

/**
 * Gives each outgoing message its local id, the one its media upload and its queued send share.
 */
interface MessageIdProvider {
    fun generateLocalMessageId(): LocalMessageId
}
