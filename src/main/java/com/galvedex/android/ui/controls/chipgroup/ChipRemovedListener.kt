package com.galvedex.android.ui.controls.chipgroup

/**
 * Told when the user removes a chip: the ids the chip stood for and its index in the group.
 */
interface ChipRemovedListener {
    fun onChipRemoved(ids: List<Int>, index: Int)
}
