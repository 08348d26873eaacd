package com.galvedex.android.messaging.pub.model

import java.util.UUID

/**
 * Client-side identifier of a message; a new random one unless given.
 */
data class LocalMessageId(val value: String = UUID.randomUUID().toString())
