/*
 * Callback contract for a rich media tab click, receiving the tab, photo keys and item.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import com.galvedex.android.hdp.framework.ui.RichMediaTab
import com.galvedex.android.ui.base.mappable.MappableItem

interface MediaStreamHomeDetailsFragmentRichMediaHandler {
    fun handleRichMediaClick(tab: RichMediaTab, photoKeys: List<String>, mappableItem: MappableItem)
}
