/*
 * Wraps a raw string as a Claim that reads back unchanged, parses to Int or Long (null if not
 * numeric), and never yields a Boolean or map.
 */
package com.zg.android.auth.impl.userinfo

import com.zg.android.auth.pub.Claim

internal data class StringClaim(private val value: String) : Claim {
    override fun asString(): String = value
    override fun asBoolean(): Boolean? = null
    fun asInt(): Int? = value.toIntOrNull()
    fun asLong(): Long? = value.toLongOrNull()
    override fun asMap(): Map<String, Any>? = null
}
