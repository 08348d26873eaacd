/*
 * Contract for a handler that receives each HdpMediaGalleryAnalyticsEvent the gallery emits.
 */
package com.galvedex.android.hdp.media.gallery

import com.galvedex.android.hdp.media.gallery.event.HdpMediaGalleryAnalyticsEvent

/**
 * Reports the gallery's analytics events.
 */
interface HdpMediaGalleryAnalyticsEventHandler {
    fun handleAnalyticsEventState(hdpMediaGalleryAnalyticsEvent: HdpMediaGalleryAnalyticsEvent)
}
