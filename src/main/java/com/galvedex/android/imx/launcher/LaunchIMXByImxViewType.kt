/*
 * Navigation state that carries what is needed to open the IMX screen for one view type, along
 * with the home, photo keys and showcase flags.
 */
package com.galvedex.android.imx.launcher

import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.imx.ImxViewType
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

data class LaunchIMXByImxViewType(
    val homeItem: HomeMapItem?,
    val viewType: ImxViewType,
    val photoKeys: List<String>?,
    private val isHomeSaved: Boolean,
    val showUfo: Boolean,
    val isShowcaseContactAgentFormEligible: Boolean,
    val showcaseDemoName: String?,
) : HdpNavigationState()
