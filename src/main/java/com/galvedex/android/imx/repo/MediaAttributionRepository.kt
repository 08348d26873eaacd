/*
 * Picks the media attribution for a successful IMX data load on the floor plan, 3D home or UFO
 * tab. Showcase listings get SHOWING_TIME_PLUS and all others get Z3D_HOME.
 */
package com.galvedex.android.imx.repo

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.imx.model.ImxData
import com.galvedex.android.imx.ui.components.TabType
import com.galvedex.android.imx.ui.state.MediaAttributionType
import javax.inject.Inject

@StabilityInferred(parameters = 1)
class MediaAttributionRepository @Inject constructor() {
    operator fun get(imxData: ImxData.Success, selectedTab: TabType): MediaAttributionType {
        val allowedTabs = setOf(TabType.FLOOR_PLAN, TabType.THREE_DIMENSIONAL_HOME, TabType.UFO)
        // Any other tab throws IllegalArgumentException.
        require(allowedTabs.contains(selectedTab)) {
            "Programming error, MediaAttributionRepository requires one of $allowedTabs"
        }
        return if (imxData.isShowcaseListing) {
            MediaAttributionType.SHOWING_TIME_PLUS
        } else {
            MediaAttributionType.Z3D_HOME
        }
    }
}
