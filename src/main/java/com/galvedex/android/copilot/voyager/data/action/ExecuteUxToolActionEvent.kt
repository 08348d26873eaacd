/*
 * Event carrying a UX tool action for a conversation, with equality, hashing and toString built
 * from conversationId, data and metadata.
 */
package com.galvedex.android.copilot.voyager.data.action

import com.galvedex.android.copilot.voyager.data.Event

class ExecuteUxToolActionEvent protected constructor() : Event(null, null, null) {
    /**
     * Lateinit, so equals, hashCode or toString called before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit override var conversationId: String
        private set
    var data: BaseActionData? = null
        private set
    override var metadata: Map<String, Any?>? = null
        private set

    /**
     * True only when metadata maps "chatState" to exactly "OPEN"; null metadata or any other value
     * gives false.
     */
    val openChatAfterUxTool: Boolean
        get() = metadata?.get("chatState") == "OPEN"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExecuteUxToolActionEvent) return false
        if (conversationId != other.conversationId) return false
        if (data != other.data) return false
        if (metadata != other.metadata) return false
        return true
    }

    /**
     * Null fields add 0, keeping hashes consistent with equals.
     */
    override fun hashCode(): Int {
        var result = conversationId.hashCode()
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (metadata?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ExecuteUxToolActionEvent(conversationId=$conversationId, data=$data, metadata=$metadata)"
}
