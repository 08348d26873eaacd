package com.galvedex.android.hdp.framework.ui

/**
 * Closes the open spoke and returns to the hub.
 */
object CloseSpoke : HdpNavigationState()
