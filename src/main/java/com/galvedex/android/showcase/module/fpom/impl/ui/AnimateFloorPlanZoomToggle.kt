/*
 * Toggles the map camera between a far zoom and a close floor-plan zoom at a given point, first
 * reporting the toggle with the shown floor's info taken from the state.
 */
package com.galvedex.android.showcase.module.fpom.impl.ui

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.galvedex.android.showcase.module.fpom.impl.events.FloorPlanOnMapEvent
import com.galvedex.android.showcase.module.fpom.impl.events.ShowcaseEventFloorPlanInfo
import com.galvedex.android.showcase.module.fpom.impl.state.FloorPlanOnMapState

suspend fun animateFloorPlanZoomToggle(
    cameraPositionState: CameraPositionState,
    eventHandler: (FloorPlanOnMapEvent) -> Unit,
    floorPlanState: FloorPlanOnMapState,
    latLng: LatLng,
    areAnimationsDisabled: Boolean,
) {
    val zoomOutLevel = 15.5F
    val zoomInLevel = 19.75F
    // The target follows the current zoom: when zoomed in it becomes 15.5, otherwise 19.75.
    val isZoomedInToFloorPlan = cameraPositionState.isZoomedIntoFloorPlan()
    val newZoomLevel =
        if (isZoomedInToFloorPlan) zoomOutLevel else zoomInLevel

    // Reported before the suspending animation starts; the flag is the new zoomed-in state, the
    // opposite of the current one.
    eventHandler(
        FloorPlanOnMapEvent.OnMapZoomToggleClicked(
            !isZoomedInToFloorPlan,
            floorPlanState.getFloorPlanInfo(),
        ),
    )
    // When animations are disabled the camera still moves, over 1 ms instead of 300.
    cameraPositionState.animate(
        CameraUpdateFactory.newLatLngZoom(latLng, newZoomLevel),
        if (areAnimationsDisabled) 1 else 300,
    )
}

/** The floor the state shows, as the floor-plan events carry it. */
internal fun FloorPlanOnMapState.getFloorPlanInfo(): ShowcaseEventFloorPlanInfo =
    ShowcaseEventFloorPlanInfo(
        floorPlanId = floorPlan.id,
        floorIndex = floorPlan.floorIndex,
        floorName = floorPlan.name,
    )
