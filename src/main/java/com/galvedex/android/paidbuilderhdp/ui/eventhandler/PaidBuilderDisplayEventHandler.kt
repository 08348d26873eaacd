package com.galvedex.android.paidbuilderhdp.ui.eventhandler

import com.galvedex.android.hdp.framework.ui.event.OnHdpModuleDisposed

/**
 * Reports how long a module of the paid builder page was shown. The page asks each handler in
 * turn; [handle] answers true when it took the event, which stops the round.
 */
interface PaidBuilderDisplayEventHandler {
    fun handle(event: OnHdpModuleDisposed): Boolean
}
