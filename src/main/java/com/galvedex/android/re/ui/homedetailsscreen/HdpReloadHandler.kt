package com.galvedex.android.re.ui.homedetailsscreen

/**
 * Interface defines a listener for HDP reload event.
 */
interface HdpReloadHandler {
    /**
     * Suspending, so it must be called from a coroutine or another suspend function.
     */
    suspend fun onReload()
}
