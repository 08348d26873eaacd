/*
 * Defines the floor-plan-on-map user actions and load failure as showcase events, each carrying
 * optional floor details that the handler turns into analytics and navigation data.
 */
package com.galvedex.android.showcase.module.fpom.impl.events

import com.galvedex.android.showcase.module.eventing.ShowcaseEvent

sealed interface FloorPlanOnMapEvent : ShowcaseEvent {
    /**
     * Nullable on every subtype; consumers fall back to defaults or null attributes when absent.
     */
    val floorPlanInfo: ShowcaseEventFloorPlanInfo?

    data class OnMapZoomToggleClicked(
        val isZoomingInToFloorPlan: Boolean,
        override val floorPlanInfo: ShowcaseEventFloorPlanInfo?,
    ) : FloorPlanOnMapEvent

    data class OnMapPinchedToZoom(
        val isZoomingInToFloorPlan: Boolean,
        override val floorPlanInfo: ShowcaseEventFloorPlanInfo?,
    ) : FloorPlanOnMapEvent

    data class OnMapFloorPlanClicked(
        override val floorPlanInfo: ShowcaseEventFloorPlanInfo?,
    ) : FloorPlanOnMapEvent

    data object OnFloorPlanOnMapFailedToLoad :
        FloorPlanOnMapEvent {
        /**
         * A failed load has no floor to describe, so this is always null.
         */
        override val floorPlanInfo: ShowcaseEventFloorPlanInfo? = null
    }
}
