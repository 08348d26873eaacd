package com.galvedex.android.re.ui.compose.hdp.state.navigation

import com.galvedex.android.hdp.framework.ui.HdpNavigationState

/**
 * Launches saved homes
 */
object LaunchSavedHomes : HdpNavigationState()
