package com.galvedex.android.messaging.pub.model

/**
 * A message that has a delivery status.
 */
interface Deliverable : MessageModel {
    val status: MessageStatus
}
