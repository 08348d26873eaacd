package com.galvedex.android.hdp.framework.navigation

import com.galvedex.android.hdp.framework.ui.HdpNavigationState

/**
 * Opens the current listing page again; [clearCachedMappableItem] drops the cached item first.
 */
data class RelaunchHdp(val clearCachedMappableItem: Boolean = false) : HdpNavigationState()
