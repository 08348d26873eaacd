package com.galvedex.android.save.homes.cta.row.container

import com.galvedex.android.save.homes.list.screen.SavedHomeListModuleType
import com.galvedex.android.ui.base.mappable.MappableItem

/**
 *  Interface to get a list of "CTA row" modules.
 */
interface SavedRowContainerHomesSavedHomeModuleType {
    /**
     * The result is a list, so any number of rows may come back, including none.
     */
    fun getSavedHomesCtaRowList(
        mappableItems: List<MappableItem>,
        isCollectionView: Boolean
    ): List<SavedHomeListModuleType>
}
