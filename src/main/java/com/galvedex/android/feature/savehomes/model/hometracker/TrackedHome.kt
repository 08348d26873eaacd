/*
 * Pairs a mappable home with the user's tracking info and an optional co-shopper's, and derives
 * rental and ZESTIMATE flags from the item's type and sale status.
 */
package com.galvedex.android.feature.savehomes.model.hometracker

import androidx.databinding.ObservableBoolean

import com.galvedex.android.data.SaleStatus
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

data class TrackedHome(
    val home: MappableItem,
    val userTrackedInfo: TrackedInfo?,
    val coshopperTrackedInfo: TrackedInfo? = null
) {
    /**
     * Starts unselected and is observable so bound views follow toggles; as a body property it is
     * left out of equals, hashCode and copy, so a copy starts unselected.
     */
    val isSelected = ObservableBoolean(false)
    /**
     * Any BuildingMapItem counts as rental whatever its status; a HomeMapItem counts only when its
     * sale status is RENTAL.
     */
    val isForRent: Boolean = home is BuildingMapItem ||
            (home is HomeMapItem && home.home.saleStatus == SaleStatus.RENTAL)
    val isZestimate: Boolean = home is HomeMapItem && home.home.saleStatus == SaleStatus.ZESTIMATE
}
