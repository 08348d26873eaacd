/*
 * Lists the explainer feature's click, display, load-failure and dismissal events as ShowcaseEvent
 * values. The hierarchy is sealed, so a when over ExplainerEvent can cover every case without an
 * else branch.
 */
package com.galvedex.android.showcase.module.explainer.impl.events

import com.galvedex.android.showcase.module.eventing.ShowcaseEvent
import com.galvedex.android.touring.models.ContactFormLocation

sealed interface ExplainerEvent : ShowcaseEvent {
    data object OnExplainerButtonClicked : ExplainerEvent

    data class OnButtonDisplayed(val displayTime: Long) : ExplainerEvent

    data class OnModalAssetFailedToLoad(val url: String, val loadTime: Long) : ExplainerEvent

    data class OnModalDisplayed(val displayTime: Long) : ExplainerEvent

    data class OnContactAgentClicked(val contactFormLocation: ContactFormLocation?) : ExplainerEvent

    data class OnLearnMoreClicked(val url: String) : ExplainerEvent

    data object OnShowcaseModalEndDisplayed : ExplainerEvent

    data object OnShowcaseModalDismissed : ExplainerEvent
}
