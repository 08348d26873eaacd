/*
 * Supplies the floor plan tab of the media gallery: a fixed title string resource and a composable
 * body that renders HdpMediaGalleryFloorPlan from the held floor plan state. The body passes the
 * app bar title callback through unchanged. It turns the floor plan's load error and load finished
 * callbacks into user events sent through eventHandler.
 */
package com.galvedex.android.hdp.media.gallery.impl.ui.state.tabs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.media.gallery.event.HdpMediaGalleryAnalyticsEvent
import com.galvedex.android.hdp.media.gallery.event.HdpMediaGalleryTelemetryEvent
import com.galvedex.android.hdp.media.gallery.impl.R
import com.galvedex.android.hdp.media.gallery.impl.ui.components.HdpMediaGalleryFloorPlan
import com.galvedex.android.hdp.media.gallery.state.HdpMediaFloorPlanState
import com.galvedex.android.hdp.media.gallery.state.HdpMediaGalleryLayoutState
import com.galvedex.android.hdp.media.gallery.state.HdpMediaGalleryTabState

internal class HdpMediaFloorPlanTabState(
    private val floorPlanState: HdpMediaFloorPlanState
) : HdpMediaGalleryTabState {
    override fun tabTitleStringResId(): Int = R.string.hdp_gallery_floor_plan_tab_title
    
    @Composable
    override fun Content(
        hdpMediaGalleryLayoutState: HdpMediaGalleryLayoutState,
        topInset: Dp,
        onAppBarTitle: (String) -> Unit,
        onUpdateControlsVisibility: (Boolean) -> Unit,
        eventHandler: (HdpUserEvent) -> Unit
    ) {
        // remember keyed on eventHandler keeps the same lambda across recompositions, so the floor
        // plan receives a stable callback; a new eventHandler builds a new one.
        val onFloorPlanError = remember(eventHandler) { { eventHandler(HdpMediaGalleryTelemetryEvent.LogFloorPlanError) } }
        // A finished load emits two events in order: the analytics event first, then the telemetry
        // event.
        val onFloorPlanViewed = remember(eventHandler) {
            { 
                eventHandler(HdpMediaGalleryAnalyticsEvent.TrackFloorPlanViewed)
                eventHandler(HdpMediaGalleryTelemetryEvent.LogFloorPlanViewed)
            }
        }
        
        HdpMediaGalleryFloorPlan(
            floorPlanState = floorPlanState,
            onAppBarTitle = onAppBarTitle,
            onErrorLoading = onFloorPlanError,
            onLoadingFinished = onFloorPlanViewed
        )
    }
}
