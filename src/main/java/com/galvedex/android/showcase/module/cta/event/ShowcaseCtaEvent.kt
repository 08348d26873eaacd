/*
 * Defines the sealed set of call-to-action events a showcase screen can emit: requests to tour or
 * to contact the agent, each with optional form context, and the sticky bar's display outcomes.
 */
package com.galvedex.android.showcase.module.cta.event

import com.galvedex.android.hdp.touring.tourform.TourFormEntryState
import com.galvedex.android.showcase.module.eventing.ShowcaseEvent
import com.galvedex.android.touring.models.ContactFormLocation

sealed interface ShowcaseCtaEvent : ShowcaseEvent {
    data class OnRequestTour(val tourFormEntryState: TourFormEntryState? = null) : ShowcaseCtaEvent

    data class OnContactAgent(val contactFormLocation: ContactFormLocation? = null) : ShowcaseCtaEvent

    data object OnStickyCtaDisplaySuccess : ShowcaseCtaEvent

    data object OnStickyCtaDisplayError : ShowcaseCtaEvent
}
