package com.galvedex.android.rentalhdp.navigation

import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.ui.base.mappable.MappableItem

/**
 * Properties required to launch the RentalRequestToApply navigation command.
 */
public data class LaunchRentalRequestToApply(val mappableItem: MappableItem) : HdpNavigationState()
