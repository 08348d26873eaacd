/*
 * A data-free singleton HdpToolbarEvent; every reference is the same instance.
 */
package com.galvedex.android.hdp.framework.ui.event

object OnAddNote : HdpToolbarEvent
