package com.galvedex.android.compare.homes.selection.screen.impl

import com.galvedex.android.ui.base.mappable.MappableItemID

/**
 * A home picked for comparison, shown as a thumbnail in the screen's bottom bar.
 */
data class SelectedHomeState(
    val imageUrl: String,
    val mappableItemID: MappableItemID,
)
