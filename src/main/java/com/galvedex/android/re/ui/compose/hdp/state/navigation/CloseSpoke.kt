package com.galvedex.android.re.ui.compose.hdp.state.navigation

import com.galvedex.android.hdp.framework.ui.HdpNavigationState

/**
 * Close the spoke that the user is currently on
 */
data object CloseSpoke : HdpNavigationState()
