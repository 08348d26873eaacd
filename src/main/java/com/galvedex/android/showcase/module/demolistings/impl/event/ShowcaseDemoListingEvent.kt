/*
 * These are the events for showcase demo listings: a failed demo data load with its message, name
 * and URL, a banner link click, and a demo launch.
 */
package com.galvedex.android.showcase.module.demolistings.impl.event

import com.galvedex.android.showcase.module.eventing.ShowcaseEvent

sealed interface ShowcaseDemoListingEvent : ShowcaseEvent {
    data class OnDemoDataFailure(
        val exception: String?,
        val demoName: String,
        val url: String
    ) : ShowcaseDemoListingEvent

    data object OnDemoBannerLinkClicked : ShowcaseDemoListingEvent

    data class OnDemoListingLaunched(val demoName: String) : ShowcaseDemoListingEvent
}
