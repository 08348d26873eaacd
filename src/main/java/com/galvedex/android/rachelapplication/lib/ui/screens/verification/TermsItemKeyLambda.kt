package com.galvedex.android.rachelapplication.lib.ui.screens.verification

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.rachelapplication.lib.data.model.uistate.IDVTermItem

// Content type of a list item: the item is looked up, but no type is given
class TermsItemContentTypeLambda(
    private val items: List<IDVTermItem>,
) : (Int) -> Any? {
    init {
        ReaperInternal.logMethodEntry(-2617039257722597242L)
    }
    /**
     * An index outside items throws, since the item is read before null is returned.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
