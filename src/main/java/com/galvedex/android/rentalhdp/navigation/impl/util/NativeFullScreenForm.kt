package com.galvedex.android.rentalhdp.navigation.impl.util

import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * Whether a rental contact request opens the native full-screen form instead of the web form:
 * a for-rent home follows the for-rent HDP flag, a building follows the BDP experiment, and any
 * other item keeps the web form.
 */
fun shouldShowNativeFullScreenForm(
    isForRentHdpFlagEnabled: Boolean,
    isBdpExperimentEnabled: Boolean,
    mappableItem: MappableItem,
): Boolean = when (mappableItem) {
    is HomeMapItem -> isForRentHdpFlagEnabled
    is BuildingMapItem -> isBdpExperimentEnabled
    else -> false
}
