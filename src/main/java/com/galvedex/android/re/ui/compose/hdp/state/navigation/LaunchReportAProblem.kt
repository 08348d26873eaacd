package com.galvedex.android.re.ui.compose.hdp.state.navigation

import com.galvedex.android.hdp.framework.ui.HdpNavigationState

/**
 * Launches the Report a Problem page
 */
data class LaunchReportAProblem(val zpid: Int, val streetAddress: String?) : HdpNavigationState()
