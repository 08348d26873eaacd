package com.galvedex.android.messaging.impl.data.repositories.send

/**
 * The send queue as one repository: enqueueing, retrying and removing messages, and the streams of
 * queued and sent messages.
 */
interface MessageRepository : MessageEnqueuer, MessageQueueObserver, SentMessageObserver
