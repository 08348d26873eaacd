package com.galvedex.android.hiddenhomes.navigation

import com.galvedex.android.hdp.framework.ui.HdpNavigationState

/**
 * HDP navigation state that opens the hidden homes screen.
 */
object LaunchHiddenHomes : HdpNavigationState()
