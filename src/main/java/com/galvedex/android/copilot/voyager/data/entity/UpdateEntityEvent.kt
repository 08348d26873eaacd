/*
 * Carries an entity update for one conversation: it passes the conversation ID and the possibly
 * null entity to EntityEvent with the UPDATE_ENTITY type, and adds a metadata map. Equality,
 * hashing and the text form are written by hand over these three values.
 */
package com.galvedex.android.copilot.voyager.data.entity

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.copilot.voyager.data.EventType

@StabilityInferred(parameters = 0)
class UpdateEntityEvent(
    override val conversationId: String,
    override val data: Entity?,
    override val metadata: Map<String, Any>
) : EntityEvent(conversationId, data, EventType.UPDATE_ENTITY) {
    /**
     * Events are equal only when both are UpdateEntityEvent and the ID, entity and metadata all
     * match. Another EntityEvent type with the same values is not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateEntityEvent) return false
        if (conversationId != other.conversationId) return false
        if (data != other.data) return false
        if (metadata != other.metadata) return false
        return true
    }

    override fun hashCode(): Int {
        var result = conversationId.hashCode()
        // A null entity hashes as 0, which agrees with equals treating two null entities as equal.
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + metadata.hashCode()
        return result
    }

    override fun toString(): String {
        return "UpdateEntityEvent(conversationId=$conversationId, data=$data, metadata=$metadata)"
    }
}
