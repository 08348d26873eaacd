/*
 * Declares the three hub events that the hub module emits and the hub event handler consumes.
 */
package com.galvedex.android.showcase.module.professionalprofilehub.event

import com.galvedex.android.showcase.module.eventing.ShowcaseEvent

sealed interface ShowcaseProfessionalProfileHubEvent: ShowcaseEvent {

    data object OnHubClicked : ShowcaseProfessionalProfileHubEvent
    data object OnContactAgentClicked : ShowcaseProfessionalProfileHubEvent
    /**
     * The handler reports a display only when this is at least 1000.
     */
    data class OnHubDisplayed(val displayDuration: Long) : ShowcaseProfessionalProfileHubEvent
}
