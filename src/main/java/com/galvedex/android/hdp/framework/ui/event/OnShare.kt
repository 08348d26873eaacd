/*
 * Singleton toolbar action; the activity it was tapped in comes alongside in OnToolbarEvent.
 */
package com.galvedex.android.hdp.framework.ui.event

object OnShare : HdpToolbarEvent
