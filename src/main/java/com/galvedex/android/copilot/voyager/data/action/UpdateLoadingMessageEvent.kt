/*
 * Event delivering a loading message for a conversation; equality, hashing and toString all
 * compare conversationId, data and metadata.
 */
package com.galvedex.android.copilot.voyager.data.action

import com.galvedex.android.copilot.voyager.data.Event

/**
 * Event carrying a loading message.
 */
class UpdateLoadingMessageEvent protected constructor() : Event(null, null, null) {
    /**
     * Lateinit: reading it before assignment, as equals, hashCode and toString do, throws.
     */
    lateinit override var conversationId: String
        private set
    
    /** Contains the message to show while loading */
    var data: LoadingMessageData? = null
        private set
    override var metadata: Map<String, Any?>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateLoadingMessageEvent) return false
        if (conversationId != other.conversationId) return false
        if (data != other.data) return false
        if (metadata != other.metadata) return false
        return true
    }

    /**
     * Mixes the three fields with multiplier 31, null counting as 0, so equal events hash equally.
     */
    override fun hashCode(): Int {
        var result = conversationId.hashCode()
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (metadata?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "UpdateLoadingMessageEvent(conversationId=$conversationId, data=$data, metadata=$metadata)"
}
