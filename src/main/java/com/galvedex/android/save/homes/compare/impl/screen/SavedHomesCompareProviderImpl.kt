/*
 * Implements SavedHomesCompareProvider by drawing SelectableSavedHomesScreen with the caller's
 * items, modifier and back callback. It adds the card module, the empty-state module and the view
 * model factory that were injected at construction. These injected values are kept for the
 * provider's lifetime and passed on at every composition.
 */
package com.galvedex.android.save.homes.compare.impl.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.save.homes.card.SavedHomeCardModuleType
import com.galvedex.android.save.homes.compare.SavedHomesCompareProvider
import com.galvedex.android.save.homes.compare.impl.viewmodel.SelectableSavedHomesViewModel
import com.galvedex.android.save.homes.empty.state.screen.SavedHomesEmptyStateModuleType
import com.galvedex.android.ui.base.mappable.MappableItem
import javax.inject.Inject

/**
 * Anvil contributes this class as the SavedHomesCompareProvider binding in the AppScope graph, so
 * the constructor's dependencies are resolved from that scope.
 */
@ContributesBinding(AppScope::class)
class SavedHomesCompareProviderImpl @Inject constructor(
    private val viewModelFactory: SelectableSavedHomesViewModel.Factory,
    private val savedHomeCardModuleType: SavedHomeCardModuleType,
    private val savedHomesEmptyStateModuleType: SavedHomesEmptyStateModuleType
) : SavedHomesCompareProvider {

    @Composable
    override fun GetSavedHomesSelectionScreen(
        modifier: Modifier,
        mappableItems: List<MappableItem>,
        onBack: () -> Unit,
        isFromSharedCollection: Boolean,
    ) {
        // Hands over the view model factory rather than a built view model, so the screen receives
        // the means to create its own.
        SelectableSavedHomesScreen(
            mappableItems = mappableItems,
            savedHomeCardModuleType = savedHomeCardModuleType,
            savedHomesEmptyStateModuleType = savedHomesEmptyStateModuleType,
            modifier = modifier,
            onBackPressed = onBack,
            viewModelFactory = viewModelFactory
        )
    }
}
