package com.galvedex.android.showcase.module.eventing

import com.galvedex.android.hdp.framework.ui.event.OnHdpModuleDisposed

/**
 * Offered each module display (disposal) event; returns true when it claims the event.
 */
interface ShowcaseDisplayEventHandler {
    fun handle(event: OnHdpModuleDisposed): Boolean
}
