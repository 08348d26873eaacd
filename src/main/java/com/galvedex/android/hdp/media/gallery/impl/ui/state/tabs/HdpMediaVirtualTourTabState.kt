/*
 * Supplies the 3D tour tab of the media gallery: it reports the tab's title string resource and
 * renders HdpMediaGalleryVirtualTour from the held virtualTourState. Callbacks from the tour
 * component are turned into HdpUserEvent values and sent through the single eventHandler, so the
 * component itself never handles analytics or telemetry types. The title callback is passed
 * straight through to the caller's onAppBarTitle.
 */
package com.galvedex.android.hdp.media.gallery.impl.ui.state.tabs

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.media.gallery.event.HdpMediaGalleryAnalyticsEvent
import com.galvedex.android.hdp.media.gallery.event.HdpMediaGalleryTelemetryEvent
import com.galvedex.android.hdp.media.gallery.event.OnVirtualTourEmailLinkClicked
import com.galvedex.android.hdp.media.gallery.event.OnVirtualTourPhoneLinkClicked
import com.galvedex.android.hdp.media.gallery.impl.R
import com.galvedex.android.hdp.media.gallery.impl.ui.components.HdpMediaGalleryVirtualTour
import com.galvedex.android.hdp.media.gallery.state.HdpMediaGalleryLayoutState
import com.galvedex.android.hdp.media.gallery.state.HdpMediaGalleryTabState
import com.galvedex.android.hdp.media.gallery.state.HdpMediaVirtualTourState

class HdpMediaVirtualTourTabState(
    val virtualTourState: HdpMediaVirtualTourState
): HdpMediaGalleryTabState {
    override fun tabTitleStringResId(): Int {
        return R.string.hdp_gallery_3d_tour_tab_title
    }

    override fun customTabTitle(): String? = virtualTourState.tabText

    @Composable
    override fun Content(
        hdpMediaGalleryLayoutState: HdpMediaGalleryLayoutState,
        topInset: Dp,
        onAppBarTitle: (String) -> Unit,
        onUpdateControlsVisibility: (Boolean) -> Unit,
        eventHandler: (HdpUserEvent) -> Unit
    ) {
        HdpMediaGalleryVirtualTour(
            state = virtualTourState,
            onAppBarTitle = onAppBarTitle,
            onPhoneLinkClicked = { phoneNumber ->
                eventHandler(OnVirtualTourPhoneLinkClicked(phoneNumber))
            },
            onEmailLinkClicked = { email ->
                eventHandler(OnVirtualTourEmailLinkClicked(email))
            },
            onErrorLoading = {
                eventHandler(HdpMediaGalleryTelemetryEvent.LogVirtualTourError)
            },
            onLoadingFinished = {
                eventHandler(HdpMediaGalleryAnalyticsEvent.Track3DHomePlaybackViewed)
                eventHandler(HdpMediaGalleryTelemetryEvent.LogVirtualTourViewed)
            },
        )
    }
}
