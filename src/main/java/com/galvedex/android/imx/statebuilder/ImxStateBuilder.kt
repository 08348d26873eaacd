/*
 * Maps loaded data to screen state. Loading and error pass straight through. Success builds the
 * tab list first and then each screen's state from the same data. The UFO screen state is built
 * only when the tab list holds a UFO tab and otherwise stays null.
 */
package com.galvedex.android.imx.statebuilder

import com.galvedex.android.imx.model.ImxData
import com.galvedex.android.imx.ui.components.TabType
import com.galvedex.android.imx.ui.components.containsTabOfType
import com.galvedex.android.imx.ui.state.ImxState

class ImxStateBuilder(
    private val imxTabsStateBuilder: ImxTabsStateBuilder,
    private val photoScreenStateBuilder: PhotoScreenStateBuilder,
    private val floorPlanScreenStateBuilder: FloorPlanScreenStateBuilder,
    private val panoScreenStateBuilder: PanoScreenStateBuilder,
    private val ufoScreenStateBuilder: UFOScreenStateBuilder,
) {
    fun build(imxData: ImxData): ImxState {
        return when (imxData) {
            is ImxData.Loading -> ImxState.Loading
            is ImxData.Error -> ImxState.Error(imxData.throwable)
            is ImxData.Success -> {
                val tabs = imxTabsStateBuilder.build(imxData)
                val isUfoTabPresent = tabs.containsTabOfType(TabType.UFO)

                // The first tab starts selected, and first() throws NoSuchElementException if the
                // tab builder returns an empty list.
                ImxState.TabState(
                    selectedTab = tabs.first().type,
                    tabs = tabs,
                    photoScreenState = photoScreenStateBuilder.build(imxData),
                    floorPlanScreenState = floorPlanScreenStateBuilder.build(imxData),
                    panoScreenState = panoScreenStateBuilder.build(imxData),
                    ufoScreenState = if (isUfoTabPresent) ufoScreenStateBuilder.build(imxData) else null,
                )
            }
        }
    }
}
