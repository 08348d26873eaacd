/*
 * Holds the four basement filter checkbox flags, plus whether the filter is shown in a bottom
 * sheet, as an immutable value. Its equality, hash and text form cover every field, so two
 * instances with the same flags compare equal.
 */
package com.galvedex.android.home.search.filter.common.state

class BasementFiltersState(
    val isBasementChecked: Boolean = false,
    val isFinishedChecked: Boolean = false,
    val isUnfinishedChecked: Boolean = false,
    val showInBottomSheet: Boolean = false,
) {
    /**
     * Any new constructor field must be compared here and folded into hashCode too, or equal
     * states could hash differently.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BasementFiltersState) return false

        if (isBasementChecked != other.isBasementChecked) return false
        if (isFinishedChecked != other.isFinishedChecked) return false
        if (isUnfinishedChecked != other.isUnfinishedChecked) return false
        if (showInBottomSheet != other.showInBottomSheet) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isBasementChecked.hashCode()
        result = 31 * result + isFinishedChecked.hashCode()
        result = 31 * result + isUnfinishedChecked.hashCode()
        result = 31 * result + showInBottomSheet.hashCode()
        return result
    }

    override fun toString(): String {
        return "BasementFiltersState(isBasementChecked=$isBasementChecked, isFinishedChecked=$isFinishedChecked, isUnfinishedChecked=$isUnfinishedChecked, showInBottomSheet=$showInBottomSheet)"
    }

}
