/*
 * Immutable value for a text filter's current text, which may be null, and a reset flag; two
 * instances are equal only when both match.
 */
package com.galvedex.android.home.search.filter.common.state

class EditTextFilterState(
    val text: String? = null,
    val isReset: Boolean = false,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditTextFilterState) return false

        if (text != other.text) return false
        if (isReset != other.isReset) return false

        return true
    }

    override fun hashCode(): Int {
        // A null text contributes 0 before the reset flag is folded in.
        var result = text?.hashCode() ?: 0
        result = 31 * result + isReset.hashCode()
        return result
    }

    override fun toString(): String {
        return "EditTextFilterState(text=$text, isReset=$isReset)"
    }
}
