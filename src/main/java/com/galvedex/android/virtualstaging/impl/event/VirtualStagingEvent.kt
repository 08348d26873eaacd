package com.galvedex.android.virtualstaging.impl.event

/**
 * An event of the virtual staging screen. [VirtualStagingEventHandler] routes each one to the
 * handler of its family.
 */
interface VirtualStagingEvent
