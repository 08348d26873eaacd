package com.galvedex.android.showcase.module.eventing

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * Wraps a listing page module so that its events reach [showcaseEventHandler] first; an event the
 * handler does not take (it returns false) goes on to the page's own event handler.
 */
interface ShowcaseEventWrapperHdpModuleBuilder {
    fun build(
        module: HdpModuleType,
        showcaseEventHandler: (HdpUserEvent) -> Boolean,
    ): HdpModuleType
}
