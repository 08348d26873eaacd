/*
 * Carries no data, so one shared instance serves every emission.
 */
package com.galvedex.android.rentalhdp.navigation

import com.galvedex.android.hdp.framework.ui.HdpNavigationState

data object LaunchContactedRentals : HdpNavigationState()
