/*
 * Screen state for the floor plan view: the list of floors and a selected index, plus an optional
 * background photo, people panel and selector, the toggle state and the zoom. The current floor
 * comes from the index, and immersion comes from the zoom.
 */
package com.galvedex.android.imx.ui.state

import com.galvedex.android.imx.FloorId
import com.galvedex.android.imx.PhotoId
import com.galvedex.android.zoomable.ZoomState
import com.galvedex.android.zoomable.isLargerThanContainer

public data class FloorPlanScreenState(
    val floorId: FloorId? = null,
    val backgroundPhoto: MediaState<PhotoId>? = null,
    val selectedFloorIndex: Int = 0,
    val floors: List<FloorPlanState> = emptyList(),
    val peopleProfileState: PeopleProfileState? = null,
    val floorPlanToggleState: FloorPlanToggleState = FloorPlanToggleState(),
    val floorPlanSelectorState: FloorPlanSelectorState? = null,
    val zoomState: ZoomState = ZoomState.Default,
    override val mediaAttributionType: MediaAttributionType = MediaAttributionType.Z3D_HOME,
) : ImxScreenState {
    /**
     * Gives null instead of throwing when the index is out of range, e.g. index 2 with only two
     * floors, or any index with an empty list.
     */
    internal val currentFloor: FloorPlanState? get() = floors.getOrNull(selectedFloorIndex)
    /**
     * Reads the isLargerThanContainer extension on the zoom state, so immersion follows zoomState
     * and needs no flag of its own.
     */
    override val isImmersed: Boolean get() = zoomState.isLargerThanContainer
}
