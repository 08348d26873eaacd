package com.zg.android.auth.pub

/**
 * A generic interface for claims
 */
interface Claim {

    /**
     * Returns the current claim as a [Map<String, Any>] or null.
     */
    fun asMap(): Map<String, Any>?

    /**
     * Returns the current claim as a [Boolean] or null.
     */
    fun asBoolean(): Boolean?

    /**
     * Returns the current claim as a [String] or null.
     */
    fun asString(): String?
}
