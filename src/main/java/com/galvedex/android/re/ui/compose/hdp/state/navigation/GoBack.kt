package com.galvedex.android.re.ui.compose.hdp.state.navigation

import com.galvedex.android.hdp.framework.ui.HdpNavigationState

/**
 * Go to the previous state in the nav stack
 */
object GoBack : HdpNavigationState()
