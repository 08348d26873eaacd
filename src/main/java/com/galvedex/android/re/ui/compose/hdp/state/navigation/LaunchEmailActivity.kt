package com.galvedex.android.re.ui.compose.hdp.state.navigation

import com.galvedex.android.hdp.framework.ui.HdpNavigationState

/**
 * Launches the email composer addressed to the given email
 */
data class LaunchEmailActivity(val email: String?) : HdpNavigationState()
