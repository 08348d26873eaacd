/*
 * Decides whether the native full-screen form applies: home items need the HDP flag, building
 * items need the BDP flag, and any other item type gets false.
 */
package com.galvedex.android.rentalhdp.navigation.impl.util

import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

fun shouldShowNativeFullScreenForm(
    isHdpFlagOn: Boolean,
    isBdpFlagOn: Boolean,
    mappableItem: MappableItem,
): Boolean {
    return (isHdpFlagOn && mappableItem is HomeMapItem) ||
        (isBdpFlagOn && mappableItem is BuildingMapItem)
}
