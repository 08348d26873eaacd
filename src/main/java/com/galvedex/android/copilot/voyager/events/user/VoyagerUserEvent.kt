/*
 * Holds one user event as a type string plus an optional payload, with value equality on both
 * fields.
 */
package com.galvedex.android.copilot.voyager.events.user

class VoyagerUserEvent internal constructor(
    val type: String,
    val params: Any?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VoyagerUserEvent) return false
        return this.type == other.type && this.params == other.params
    }

    override fun hashCode(): Int {
        // A null payload contributes 0, so an event with type hash h hashes to 31*h.
        return 31 * type.hashCode() + (params?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "VoyagerUserEvent(type=$type, params=$params)"
    }
}
