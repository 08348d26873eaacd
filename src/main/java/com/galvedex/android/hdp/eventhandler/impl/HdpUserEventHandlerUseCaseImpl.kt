/*
 * Passes a user event to the default handler bound for its runtime class, returning true once that
 * handler finishes, or false when none is bound.
 */
package com.galvedex.android.hdp.eventhandler.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.eventhandler.DefaultHdpUserEventHandler
import com.galvedex.android.hdp.eventhandler.HdpUserEventHandlerUseCase
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class HdpUserEventHandlerUseCaseImpl @Inject constructor(
    private val defaultHandlers: Map<Class<out HdpUserEvent>, @JvmSuppressWildcards DefaultHdpUserEventHandler>
) : HdpUserEventHandlerUseCase {
    override suspend fun handleUserEvent(event: HdpUserEvent): Boolean {
        // The key is the exact runtime class, so a handler bound to a supertype or an interface is
        // never found for a subclass event.
        val handler = defaultHandlers[event.javaClass]
        return if (handler != null) {
            handler.handle(event)
            true
        } else {
            false
        }
    }
}
