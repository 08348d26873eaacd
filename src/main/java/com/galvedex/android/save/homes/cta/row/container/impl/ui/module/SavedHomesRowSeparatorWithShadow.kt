/*
 * Supplies a saved-homes list module whose lazy-list item content is a single
 * SavedHomesRowSeparator, so the separator can sit among the other SavedHomeListModuleType
 * entries.
 */
package com.galvedex.android.save.homes.cta.row.container.impl.ui.module

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.save.homes.cta.row.container.impl.ui.composable.SavedHomesRowSeparator
import com.galvedex.android.save.homes.list.screen.SavedHomeListModuleType

internal class SavedHomesRowSeparatorWithShadow : SavedHomeListModuleType {

    @Composable
    override fun LazyItemScope.GetComposable(modifier: Modifier) {
        SavedHomesRowSeparator()
    }
}
