package com.galvedex.android.hdp.eventhandler

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import dagger.MapKey
import kotlin.reflect.KClass

/**
 * The event class a [DefaultHdpUserEventHandler] handles: its key in the map the shared handler use case looks handlers
 * up in.
 */
@MapKey
annotation class HdpUserEventKey(val value: KClass<out HdpUserEvent>)
