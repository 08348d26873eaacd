package com.galvedex.android.newcon.core.navigation

import com.galvedex.android.hdp.framework.ui.HdpNavigationState

/**
 * Opens the community details page of the community with [plid].
 */
data class LaunchCDP(val plid: Int) : HdpNavigationState()
