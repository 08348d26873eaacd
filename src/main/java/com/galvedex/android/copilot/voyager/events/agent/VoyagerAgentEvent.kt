/*
 * Value type for an agent event that is compared and hashed by type and params, so equal events
 * match in sets and maps.
 */
package com.galvedex.android.copilot.voyager.events.agent

class VoyagerAgentEvent(
    val type: String,
    val params: Any?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VoyagerAgentEvent) return false

        if (type != other.type) return false
        if (params != other.params) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        // Null params add 0, so an event with null params hashes to 31 * type.hashCode().
        result = 31 * result + (params?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "VoyagerAgentEvent(type=$type, params=$params)"
    }
}
