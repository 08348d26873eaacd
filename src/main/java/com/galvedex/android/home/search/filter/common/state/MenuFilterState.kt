/*
 * Immutable value for a single-choice menu filter: the selected index, a new-item flag and whether
 * to show it in a bottom sheet.
 */
package com.galvedex.android.home.search.filter.common.state

class MenuFilterState(
    val selectedIndex: Int = 0,
    val isNew: Boolean = false,
    val showInBottomSheet: Boolean = false,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MenuFilterState) return false

        if (selectedIndex != other.selectedIndex) return false
        if (isNew != other.isNew) return false
        if (showInBottomSheet != other.showInBottomSheet) return false

        return true
    }

    /**
     * Example: index 2, isNew true and showInBottomSheet false give 2, then 31 * 2 + 1231 = 1293,
     * then 31 * 1293 + 1237 = 41320.
     */
    override fun hashCode(): Int {
        var result = selectedIndex.hashCode()
        result = 31 * result + isNew.hashCode()
        result = 31 * result + showInBottomSheet.hashCode()
        return result
    }

    override fun toString(): String {
        return "MenuFilterState(selectedIndex=$selectedIndex, isNew=$isNew, showInBottomSheet=$showInBottomSheet)"
    }
}
