package com.galvedex.android.showcase.module.openhouse.impl.analytics

import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEvent

/**
 * The open house sticker's analytics events.
 */
sealed interface OpenHouseAnalyticsEvent : ShowcaseAnalyticsEvent {
    /**
     * The sticker was on screen for [displayTime] milliseconds.
     */
    data class OnOpenHouseStickerDisplayed(val displayTime: Long) : OpenHouseAnalyticsEvent
}
