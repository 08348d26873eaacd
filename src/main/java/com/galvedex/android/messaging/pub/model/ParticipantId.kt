package com.galvedex.android.messaging.pub.model

/**
 * Identifier of a conversation participant.
 */
data class ParticipantId(val id: String)
