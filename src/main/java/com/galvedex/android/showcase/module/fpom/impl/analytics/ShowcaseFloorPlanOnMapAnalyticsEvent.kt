package com.galvedex.android.showcase.module.fpom.impl.analytics

import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEvent

/**
 * The analytics events of the floor-plan-on-map module.
 */
sealed interface ShowcaseFloorPlanOnMapAnalyticsEvent : ShowcaseAnalyticsEvent {
    /** The module left the screen after being shown. */
    data object OnFloorPlanOnMapDisplayed : ShowcaseFloorPlanOnMapAnalyticsEvent

    /** The floor plan on the map was tapped. */
    data object OnMapFloorPlanClicked : ShowcaseFloorPlanOnMapAnalyticsEvent

    /** The zoom toggle was tapped, zooming in to the floor plan or out of it. */
    data class OnMapZoomToggleClicked(val isZoomingInToFloorPlan: Boolean) : ShowcaseFloorPlanOnMapAnalyticsEvent

    /** The map was pinched, zooming in to the floor plan or out of it. */
    data class OnMapPinchedToZoom(val isZoomingInToFloorPlan: Boolean) : ShowcaseFloorPlanOnMapAnalyticsEvent
}
