package com.galvedex.android.re.ui.compose.hdp.state.navigation

import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId

/**
 * Launches the property tags sheet in HDP
 */
data class LaunchPropertyTagsSheet(
    val homeItemId: HomeMapItemId,
    val isFromSaveAction: Boolean,
    val isFromComposeHdpMediaGallery: Boolean = false
) : HdpNavigationState()
