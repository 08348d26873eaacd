/*
 * Sealed set of community-info analytics events; its one case marks the hub being displayed.
 */
package com.galvedex.android.showcase.module.newconcommunity.impl.analytics

import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEvent

sealed interface ShowcaseCommunityInfoAnalyticsEvent : ShowcaseAnalyticsEvent {
    data object OnCommunityInfoHubDisplayed : ShowcaseCommunityInfoAnalyticsEvent
}
