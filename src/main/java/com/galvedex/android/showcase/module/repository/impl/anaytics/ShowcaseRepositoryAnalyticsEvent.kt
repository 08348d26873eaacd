/*
 * Declares the sealed set of showcase repository analytics events; its one member carries the
 * initial map item, a property domain and a deep-link URL that may be null.
 */
package com.galvedex.android.showcase.module.repository.impl.anaytics

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEvent
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * The showcase repository's analytics events.
 */
sealed interface ShowcaseRepositoryAnalyticsEvent : ShowcaseAnalyticsEvent {
    data class OnDataLoadSuccess(
        val initialMapItem: HomeMapItem,
        val showcaseHdpData: PropertyDomain,
        val deepLinkUrl: String?,
    ) : ShowcaseRepositoryAnalyticsEvent
}
