package com.galvedex.android.showcase.module.eventing

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * An HDP user event that belongs to a showcase module; ShowcaseEventHandler bindings claim them.
 */
interface ShowcaseEvent : HdpUserEvent
