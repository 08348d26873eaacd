package com.galvedex.android.hdp.media.fullscreen.gallery.analytics

import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

/**
 * Reports the photos a user pages to in the listing's full-screen gallery (the gallery's analytics handler and the
 * legacy photo viewer call it). The analytics schema has no image-view event, so the view goes to telemetry, under
 * the gallery's own event name, with the listing and the photo it shows.
 */
class HdpFullscreenGalleryAnalyticsUseCase @Inject constructor(
    private val zgTelemetry: ZGTelemetry,
) {
    fun trackImageView(homeMapItem: HomeMapItem, index: Int, mediaId: String?, isMlsImage: Boolean) {
        zgTelemetry.logEvent(
            "galleryImageView",
            listOfNotNull(
                "zpid" to homeMapItem.zpid,
                "photoIndex" to index,
                mediaId?.let { "mediaId" to it },
                "IsImageMls" to isMlsImage,
            ).toMap(),
        )
    }
}
