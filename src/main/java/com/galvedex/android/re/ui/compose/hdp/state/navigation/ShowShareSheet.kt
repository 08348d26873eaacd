package com.galvedex.android.re.ui.compose.hdp.state.navigation

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.hdp.framework.ui.HdpNavigationState

/** Navigation state to show the share sheet. */
data class ShowShareSheet(val homeInfo: HomeInfo, val isMultiUnit: Boolean) : HdpNavigationState()
