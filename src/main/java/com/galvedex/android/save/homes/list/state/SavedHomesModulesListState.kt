/*
 * Holds the modules to show, whether pull-to-refresh is on and the saved-home count; hasSavedHomes
 * is true only when that count exceeds zero.
 */
package com.galvedex.android.save.homes.list.state

import androidx.compose.runtime.Immutable
import com.galvedex.android.save.homes.list.screen.SavedHomeListModuleType

@Immutable
data class SavedHomesModulesListState(
    val moduleList: List<SavedHomeListModuleType> = emptyList(),
    val isPullToRefreshEnabled: Boolean = false,
    val savedHomesCount: Int = 0,
) {
    val hasSavedHomes: Boolean
        get() = savedHomesCount > 0
}
