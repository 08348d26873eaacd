package com.galvedex.android.hdp.framework.ui.event

import androidx.fragment.app.FragmentActivity

/**
 * Handles the listing page events that every page variant shares. Variant handlers pass on what
 * they do not handle themselves.
 */
interface DefaultHdpEventHandler {
    suspend fun onHdpUserEvent(event: HdpUserEvent)

    suspend fun onToolbarEvent(event: HdpToolbarEvent, fragmentActivity: FragmentActivity)
}
