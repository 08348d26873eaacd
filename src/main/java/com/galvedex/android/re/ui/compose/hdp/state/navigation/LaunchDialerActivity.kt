package com.galvedex.android.re.ui.compose.hdp.state.navigation

import com.galvedex.android.hdp.framework.ui.HdpNavigationState

/**
 * Launches the phone dialer with the given number
 */
data class LaunchDialerActivity(val phone: String?) : HdpNavigationState()
