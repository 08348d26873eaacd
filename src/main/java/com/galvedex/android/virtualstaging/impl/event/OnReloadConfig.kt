/*
 * Groups the singleton OnReloadConfig virtual staging event under ConfigStateEvent.
 */
package com.galvedex.android.virtualstaging.impl.event

object ConfigStateEvent {
    data object OnReloadConfig: VirtualStagingEvent
}
