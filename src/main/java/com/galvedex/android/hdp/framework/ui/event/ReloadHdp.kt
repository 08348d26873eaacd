package com.galvedex.android.hdp.framework.ui.event

import com.galvedex.android.hdp.framework.ui.HdpNavigationState

/**
 * Asks the listing page to load its property again.
 */
class ReloadHdp : HdpNavigationState()
