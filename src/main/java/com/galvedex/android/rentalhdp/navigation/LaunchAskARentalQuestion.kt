package com.galvedex.android.rentalhdp.navigation

import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.ui.base.mappable.MappableItem

/**
 * Properties required to launch the AskARentalQuestion navigation command.
 *
 * [mappableItem] can be a [HomeMapItem] or a [BuildingMapItem].
 *
 * A [HomeMapItem] will load the AARQ flow associated with the listing zpid.
 * A [BuildingMapItem] will load the AARQ flow associated with the [BuildingMapItem.zpid].
 */
public data class LaunchAskARentalQuestion(val mappableItem: MappableItem) : HdpNavigationState()
