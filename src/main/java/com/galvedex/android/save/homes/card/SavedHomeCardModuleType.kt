/*
 * Declares one lookup from a MappableItem to the SavedHomeListModuleType that implementations
 * choose for it.
 */
package com.galvedex.android.save.homes.card

import com.galvedex.android.save.homes.list.screen.SavedHomeListModuleType
import com.galvedex.android.ui.base.mappable.MappableItem

interface SavedHomeCardModuleType {
    fun getSavedHomeListModuleType(mappableItem: MappableItem): SavedHomeListModuleType
}
