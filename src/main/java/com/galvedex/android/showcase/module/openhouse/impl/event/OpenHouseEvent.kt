/*
 * Defines the open-house events, one of which carries how long the sticker was displayed.
 */
package com.galvedex.android.showcase.module.openhouse.impl.event

import com.galvedex.android.showcase.module.eventing.ShowcaseEvent

sealed interface OpenHouseEvent : ShowcaseEvent {
    data class OnOpenHouseDisplayed(val displayTime: Long) : OpenHouseEvent
}
