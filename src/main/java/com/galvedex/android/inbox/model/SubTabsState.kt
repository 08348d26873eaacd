/*
 * Holds the sorted visible sub-tabs and the selected one, clamping every requested index into the
 * valid range.
 */
package com.galvedex.android.inbox.model

data class SubTabsState(val subTabs: VisibleSubTabs.Sorted, private val rawSelectedIndex: Int) {
    /**
     * For example, with 3 tabs a raw index of 5 becomes 2 and -1 becomes 0.
     */
    val selectedTabIndex = coerceIndex(rawSelectedIndex)
    val selectedSubTab = subTabs[selectedTabIndex]

    /**
     * The stored index is clamped before copying, so the new state keeps a valid selection.
     */
    fun withSelectedIndex(index: Int) = copy(rawSelectedIndex = coerceIndex(index))

    // Clamps the index to the range of available sub-tabs.
    private fun coerceIndex(index: Int) = index.coerceIn(0..subTabs.lastIndex)
}
