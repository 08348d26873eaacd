/*
 * Event carrying prompt suggestions for one conversation; equality, hashing and the string form
 * use only the conversation id and the suggestions data.
 */
package com.galvedex.android.copilot.voyager.data.action

import com.galvedex.android.copilot.voyager.data.Event

class UpdatePromptSuggestionsEvent protected constructor() : Event(null, null, null) {
    override lateinit var conversationId: String
        private set

    var data: PromptSuggestionsData? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdatePromptSuggestionsEvent) return false
        if (conversationId != other.conversationId) return false
        if (data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        // The id hash is multiplied by 31 and the data hash is added, with null data adding 0.
        val result = conversationId.hashCode() * 31
        return result + (data?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "UpdatePromptSuggestionsEvent(conversationId=$conversationId, data=$data)"
}
