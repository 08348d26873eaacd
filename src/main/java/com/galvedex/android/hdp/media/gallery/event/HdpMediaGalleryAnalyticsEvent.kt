/*
 * Closed set of gallery analytics actions. Because it extends HdpMediaGalleryUserEvent, these
 * events travel along the gallery's user event path.
 */
package com.galvedex.android.hdp.media.gallery.event

import com.galvedex.android.ctaprovider.CtaButton

/**
 * Gallery actions reported to analytics.
 */
sealed class HdpMediaGalleryAnalyticsEvent : HdpMediaGalleryUserEvent {
    /**
     * index is the pager position of the selected page, and mediaId may be null.
     */
    data class TrackPageSelected(val index: Int, val mediaId: String?, val isMlsImage: Boolean) : HdpMediaGalleryAnalyticsEvent()

    data object Track3DHomePlaybackViewed : HdpMediaGalleryAnalyticsEvent()

    data object TrackFloorPlanViewed : HdpMediaGalleryAnalyticsEvent()

    data class Track3DHomeTabClick(val tourUrl: String?, val photoCount: Int?) : HdpMediaGalleryAnalyticsEvent()

    data object TrackFloorPlanTabClick : HdpMediaGalleryAnalyticsEvent()

    data class TrackCtaButtonClicked(val ctaButton: CtaButton) : HdpMediaGalleryAnalyticsEvent()
}
