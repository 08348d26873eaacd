/*
 * Toolbar events from this module; a sealed interface lets handlers match its three cases with an
 * exhaustive when and no else branch.
 */
package com.galvedex.android.showcase.module.toolbar.impl.event

import com.galvedex.android.showcase.module.eventing.ShowcaseEvent

sealed interface ShowcaseToolbarEvent: ShowcaseEvent {
    data object OnAgentProfileIconClicked: ShowcaseToolbarEvent
    data class OnAgentImageFailedToLoad(val imageUrl: String?): ShowcaseToolbarEvent
    data object OnMenuOpened: ShowcaseToolbarEvent
}
