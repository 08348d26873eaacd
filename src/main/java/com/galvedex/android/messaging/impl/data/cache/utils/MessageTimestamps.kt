package com.galvedex.android.messaging.impl.data.cache.utils

import com.galvedex.android.messaging.pub.model.ConversationModel
import com.galvedex.android.messaging.pub.model.MessageModel
import java.time.LocalDateTime

/**
 * The message's creation time, null when unknown.
 */
val MessageModel.timestamp: LocalDateTime?
    get() = createDate?.date

/**
 * The time of the conversation's latest update, null when unknown.
 */
fun ConversationModel.getLatestUpdateTimestamp(): LocalDateTime? = updateDate?.date
