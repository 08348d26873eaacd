package com.galvedex.android.hdp.framework.ui.event

import com.galvedex.android.hdp.framework.ui.HdpNavigationState

/**
 * Carries out [redirect] and then closes the listing page without animation.
 */
data class RedirectFromHdp(val redirect: HdpNavigationState) : HdpNavigationState()
