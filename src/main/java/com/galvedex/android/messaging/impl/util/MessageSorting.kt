/*
 * Defines comparators for message creation date and delivery status, chained with then, plus
 * sorting extensions for a collection, a map's values or a caller-supplied comparator.
 */
package com.galvedex.android.messaging.impl.util

import com.galvedex.android.messaging.pub.model.Deliverable
import com.galvedex.android.messaging.pub.model.MessageId
import com.galvedex.android.messaging.pub.model.MessageModel
import com.galvedex.android.messaging.pub.model.MessageStatus
import kotlin.comparisons.then

/**
 * A message with no createDate gives a null key, which compareBy orders before every non-null
 * date.
 */
private val byDate = compareBy<MessageModel> { it.createDate?.date }

// Delivered and non-deliverable messages come before pending or failed ones.
private val byStatus = compareBy<MessageModel> {
    if (it is Deliverable) {
        when (it.status) {
            MessageStatus.DELIVERED -> 0
            MessageStatus.PENDING -> 1
            MessageStatus.FAILED -> 1
        }
    } else {
        0
    }
}

/**
 * Status decides first and date only breaks ties, so a pending message at 09:00 still sorts after
 * a delivered one at 10:00.
 */
val byStatusThenDate: Comparator<MessageModel> = byStatus.then(byDate)
private val byDateThenStatus = byDate.then(byStatus)

/**
 * Date-only ordering; sortedBy is stable, so messages with equal dates keep their input order.
 */
internal fun Collection<MessageModel>.sortedMessages() = sortedBy { it.createDate?.date }

internal fun Map<MessageId, MessageModel>.sortedMessages() = values.sortedMessages()

internal fun Collection<MessageModel>.sortedMessages(comparator: Comparator<MessageModel>) = sortedWith(comparator)
