package com.galvedex.android.re.ui.compose.hdp.state.navigation

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.hdp.framework.ui.HdpNavigationState

/** Navigation state to show the rental share sheet. */
data class ShowRentalShareSheet(val homeInfo: HomeInfo) : HdpNavigationState()
