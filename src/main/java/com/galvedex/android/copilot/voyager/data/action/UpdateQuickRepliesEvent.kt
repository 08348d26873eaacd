/*
 * Event carrying quick-reply data for one conversation; equality, hashing and the string form
 * depend only on the conversation id and that data.
 */
package com.galvedex.android.copilot.voyager.data.action

import com.galvedex.android.copilot.voyager.data.Event

class UpdateQuickRepliesEvent protected constructor() : Event(null, null, null) {
    override lateinit var conversationId: String
        private set

    var data: QuickRepliesData? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateQuickRepliesEvent) return false
        if (conversationId != other.conversationId) return false
        if (data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        // For example, an id hash of 5 with null data gives 5 * 31 + 0 = 155.
        val result = conversationId.hashCode() * 31
        return result + (data?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "UpdateQuickRepliesEvent(conversationId=$conversationId, data=$data)"
}
