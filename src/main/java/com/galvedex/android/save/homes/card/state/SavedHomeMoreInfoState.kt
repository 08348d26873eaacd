/*
 * Holds three free-text detail lines for a saved-home card and joins the non-blank ones into a
 * single comma-separated string. Equality, hashing and toString cover all three fields, the way a
 * data class would.
 */
package com.galvedex.android.save.homes.card.state

class SavedHomeMoreInfoState(
    private val moreInfo1: String,
    private val moreInfo2: String,
    private val moreInfo3: String,
) {
    /**
     * Blank entries are dropped before joining, so ("3 bd", " ", "2 ba") gives "3 bd, 2 ba", and
     * all-blank input gives an empty string.
     */
    fun getConsolidatedMoreInfo() = listOf(moreInfo1, moreInfo2, moreInfo3)
        .filter { it.isNotBlank() }
        .joinToString(separator = ", ")

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SavedHomeMoreInfoState) return false
        if (moreInfo1 != other.moreInfo1) return false
        if (moreInfo2 != other.moreInfo2) return false
        if (moreInfo3 != other.moreInfo3) return false
        return true
    }

    override fun hashCode(): Int {
        var result = moreInfo1.hashCode()
        result = 31 * result + moreInfo2.hashCode()
        result = 31 * result + moreInfo3.hashCode()
        return result
    }

    override fun toString(): String {
        return "SavedHomeMoreInfoState(moreInfo1=$moreInfo1, moreInfo2=$moreInfo2, moreInfo3=$moreInfo3)"
    }
}
