/*
 * Nests a single-method click callback that receives the tapped MappableItem.
 */
package com.galvedex.android.maps

import com.galvedex.android.ui.base.mappable.MappableItem

interface MappableItemDisplayerInterface {
    fun interface OnMappableItemClickListener {
        fun onMappableItemClicked(mappableItem: MappableItem)
    }
}
