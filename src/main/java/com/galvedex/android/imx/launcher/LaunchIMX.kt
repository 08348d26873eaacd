/*
 * Navigation state asking for the IMX viewer for a home, with the chosen media tab, optional photo
 * keys and saved status.
 */
package com.galvedex.android.imx.launcher

import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdp.framework.ui.RichMediaTab
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

data class LaunchIMX(
    val homeItem: HomeMapItem?,
    val viewType: RichMediaTab,
    val photoKeys: List<String>? = null,
    private val isHomeSaved: Boolean
) : HdpNavigationState()
