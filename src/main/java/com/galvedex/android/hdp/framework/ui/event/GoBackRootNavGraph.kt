package com.galvedex.android.hdp.framework.ui.event

import com.galvedex.android.hdp.framework.ui.HdpNavigationState

/**
 * Goes up one screen in the listing page's root nav graph.
 */
object GoBackRootNavGraph : HdpNavigationState()
