/*
 * Supplies fixed list states and do-nothing module types for the selectable saved homes previews,
 * so the content composable can be drawn without real data or real card and empty-state modules.
 * The states are immutable data values that previews adjust with copy, and the module types render
 * nothing.
 */
package com.galvedex.android.save.homes.compare.impl.preview

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.save.homes.card.SavedHomeCardModuleType
import com.galvedex.android.save.homes.compare.impl.state.SavedHomesContentState
import com.galvedex.android.save.homes.compare.impl.state.SelectableSavedHomesListState
import com.galvedex.android.save.homes.empty.state.screen.SavedHomesEmptyStateModuleType
import com.galvedex.android.save.homes.list.screen.SavedHomeListModuleType
import com.galvedex.android.ui.base.mappable.MappableItem

/**
 * Sample states and no-op module types used by the selectable saved homes previews.
 */
object SavedHomesComparePreviewData {
    /**
     * Holds empty content, no selected homes and no error, and serves as the base that other
     * preview states derive from with copy, such as one that sets a dialog error.
     */
    val emptyState = SelectableSavedHomesListState(
        content = SavedHomesContentState.Empty,
        selectedHomes = emptyList(),
        error = null,
    )

    val errorState = SelectableSavedHomesListState(
        content = SavedHomesContentState.Empty,
        selectedHomes = emptyList(),
        error = null,
    )

    /**
     * Ignores the mappable item and returns a new list module type on each call, and that type's
     * composable emits nothing, so every item in a previewed list renders blank.
     */
    val noOpSavedHomeCardModuleType = object : SavedHomeCardModuleType {
        override fun getSavedHomeListModuleType(
            mappableItem: MappableItem
        ): SavedHomeListModuleType {
            return object : SavedHomeListModuleType {
                @Composable
                override fun LazyItemScope.GetComposable(modifier: Modifier) = Unit
            }
        }
    }

    /**
     * The empty-state slot, which emits no UI.
     */
    val noOpEmptyStateModuleType = object : SavedHomesEmptyStateModuleType {
        @Composable
        override fun LazyItemScope.GetComposable(modifier: Modifier) = Unit
    }
}
