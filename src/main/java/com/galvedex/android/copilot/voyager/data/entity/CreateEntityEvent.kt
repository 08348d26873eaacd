/*
 * Event announcing a created entity in one conversation, along with a free-form metadata map;
 * equality, hashing and printing compare all three fields.
 */
package com.galvedex.android.copilot.voyager.data.entity

class CreateEntityEvent protected constructor() : EntityEvent(null, null, null) {
    /**
     * Overrides the base event's fields with private setters, so only this class can assign them.
     */
    override lateinit var conversationId: String
        private set

    override var data: Entity? = null
        private set

    override var metadata: Map<String, Any>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateEntityEvent) return false
        if (conversationId != other.conversationId) return false
        if (data != other.data) return false
        if (metadata != other.metadata) return false
        return true
    }

    override fun hashCode(): Int {
        // The three fields are folded with 31 as ((idHash * 31) + dataHash) * 31 + metadataHash,
        // and each null field contributes 0.
        var result = conversationId.hashCode() * 31
        result = (result + (data?.hashCode() ?: 0)) * 31
        return result + (metadata?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "CreateEntityEvent(conversationId=$conversationId, data=$data, metadata=$metadata)"
}
