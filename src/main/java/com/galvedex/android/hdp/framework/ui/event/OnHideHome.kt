/*
 * Shared toolbar action object; any context a handler needs comes from OnToolbarEvent.
 */
package com.galvedex.android.hdp.framework.ui.event

object OnHideHome : HdpToolbarEvent
