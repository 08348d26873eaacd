package com.galvedex.android.hdp.hometracker.ui.navigation

import com.galvedex.android.hdp.framework.ui.HdpNavigationState

/**
 * Opens the home tracker page of the home with this zpid.
 */
data class LaunchHomeTracker(val zpid: Int) : HdpNavigationState()
