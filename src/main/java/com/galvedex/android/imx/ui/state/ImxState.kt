/*
 * Models the viewer as a sealed choice of loading, an error, or a tab state. The tab state holds
 * every tab screen's state and decides header visibility from whichever screen the selected tab
 * points at.
 */
package com.galvedex.android.imx.ui.state

import com.galvedex.android.imx.ui.components.Tab
import com.galvedex.android.imx.ui.components.TabType

/**
 * State of the viewer: loading, failed, or showing its tabs.
 */
sealed interface ImxState {
    data object Loading : ImxState

    data class Error(val throwable: Throwable) : ImxState

    data class TabState(
        val selectedTab: TabType,
        val tabs: List<Tab>,
        val photoScreenState: PhotoScreenState,
        val floorPlanScreenState: FloorPlanScreenState,
        val panoScreenState: PanoScreenState,
        val ufoScreenState: UFOScreenState?,
        val isHomeSaved: Boolean = false,
    ) : ImxState {
        /**
         * The header shows unless the selected tab's screen is immersed.
         */
        fun showHeader(): Boolean {
            val screenState: ImxScreenState? = when (selectedTab) {
                TabType.PHOTOS -> photoScreenState
                TabType.FLOOR_PLAN -> floorPlanScreenState
                TabType.THREE_DIMENSIONAL_HOME -> panoScreenState
                TabType.UFO -> ufoScreenState
            }
            // The UFO state may be null, and a null state counts as not immersed, so the header
            // then shows.
            return screenState?.isImmersed != true
        }
    }
}
