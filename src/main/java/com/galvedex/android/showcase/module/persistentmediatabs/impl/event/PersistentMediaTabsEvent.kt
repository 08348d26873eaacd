/*
 * Declares the two events a media tab raises: a click naming its destination and tab location, and
 * a display report carrying a display time, the location and whether the screen is large.
 */
package com.galvedex.android.showcase.module.persistentmediatabs.impl.event

import com.galvedex.android.showcase.module.eventing.ShowcaseEvent
import com.galvedex.android.showcase.module.persistentmediatabs.impl.domain.Destination

sealed interface PersistentMediaTabsEvent : ShowcaseEvent
{
    data class OnMediaTabClicked(
        val destination: Destination,
        val mediaTabLocation: MediaTabLocation
    ) : PersistentMediaTabsEvent

    data class OnMediaTabsDisplayed(
        val displayTime: Long,
        val mediaTabLocation: MediaTabLocation,
        val isLargeScreen: Boolean
    ) : PersistentMediaTabsEvent
}
