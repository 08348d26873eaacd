/*
 * Holds a gleam count and its type as a value whose equality, hash and string form all come from
 * exactly those two fields, so equal pairs compare and hash alike.
 */
package com.galvedex.android.messaging.pub.model

class GlobalChannelEvent(
    val gleamCount: Int,
    val gleamType: GleamType
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GlobalChannelEvent) return false

        if (gleamCount != other.gleamCount) return false
        if (gleamType != other.gleamType) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash starts from the count itself. For example, a count of 3 gives 93 plus the
        // type's hash.
        var result = gleamCount
        result = 31 * result + gleamType.hashCode()
        return result
    }

    override fun toString(): String {
        return "GlobalChannelEvent(gleamCount=$gleamCount, gleamType=$gleamType)"
    }
}
