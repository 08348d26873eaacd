package com.galvedex.android.hdp.framework.ui

/**
 * Leaves the listing page.
 */
object GoBack : HdpNavigationState()
