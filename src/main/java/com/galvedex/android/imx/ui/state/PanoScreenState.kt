/*
 * Gathers one panorama screen's optional sub-states, its panning state and its attribution type
 * into a single ImxScreenState.
 */
package com.galvedex.android.imx.ui.state

import com.galvedex.android.imx.panorama.viewer.ui.PanningState
import com.galvedex.android.imx.panorama.viewer.ui.isActive

data class PanoScreenState(
    val panoState: PanoState? = null,
    val panningState: PanningState = PanningState.None,
    val peopleProfileState: PeopleProfileState? = null,
    val floorPlanBottomSheetState: FloorPlanBottomSheetState? = null,
    val roomPickerState: RoomPickerState? = null,
    override val mediaAttributionType: MediaAttributionType = MediaAttributionType.Z3D_HOME
) : ImxScreenState {

    /**
     * Recomputed from panningState on every read, so copying with a new panningState updates
     * immersion without a separate field.
     */
    override val isImmersed: Boolean
        get() = panningState.isActive()
}
