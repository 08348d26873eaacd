package com.galvedex.android.hdp.framework.ui.event

/**
 * Sent when the toolbar's overflow menu opens.
 */
object OnMenuOpened : HdpUserEvent
