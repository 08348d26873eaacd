package com.galvedex.android.save.homes.compare.impl.state

import com.galvedex.android.save.homes.card.SavedHomeCardState
import com.galvedex.android.ui.base.mappable.MappableItem

/**
 * One saved home in the comparison picker: the item, its card state and whether it is picked.
 */
data class SelectableSavedHomeState(
    val mappableItem: MappableItem,
    val cardState: SavedHomeCardState,
    val isSelected: Boolean,
)
