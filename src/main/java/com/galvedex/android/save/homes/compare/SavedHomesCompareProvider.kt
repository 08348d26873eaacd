/*
 * Declares a composable entry point that shows a saved-homes selection screen for the given items,
 * with a back callback and a shared-collection flag.
 */
package com.galvedex.android.save.homes.compare

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.ui.base.mappable.MappableItem

interface SavedHomesCompareProvider {

    @Composable
    fun GetSavedHomesSelectionScreen(
        modifier: Modifier,
        mappableItems: List<MappableItem>,
        onBack: () -> Unit,
        isFromSharedCollection: Boolean,
    )
}
