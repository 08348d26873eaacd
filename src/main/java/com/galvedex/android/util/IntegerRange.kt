package com.galvedex.android.util

import java.io.Serializable

/**
 * A range of whole numbers, such as a price or bedroom filter. By default 0 at either end means
 * that end has no limit. A range built with zeroIsNoLimit false (bedroom counts, where 0 is a
 * value) uses negative numbers for "no limit" instead.
 */
class IntegerRange @JvmOverloads constructor(
    var min: Int = 0,
    var max: Int = 0,
    private val zeroIsNoLimit: Boolean = true,
) : Serializable {

    /**
     * True when either end is limited.
     */
    fun hasLimits(): Boolean = if (zeroIsNoLimit) min > 0 || max > 0 else min >= 0 || max >= 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IntegerRange) return false
        return min == other.min && max == other.max
    }

    override fun hashCode(): Int = 31 * min + max

    override fun toString(): String = "$min-$max"

    private companion object {
        private const val serialVersionUID = 1L
    }
}
