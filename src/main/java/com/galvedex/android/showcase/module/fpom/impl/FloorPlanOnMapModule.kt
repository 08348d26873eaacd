/*
 * Shows the floor plan on a map as an Hdp module whose UI depends on visible offset. The
 * visible-offset path draws a full-width FloorPlanOnMap from the held state, and the threshold
 * check compares offsets against a fixed cutoff. The plain GetComposable path draws nothing.
 */
package com.galvedex.android.showcase.module.fpom.impl

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.module.VisibleOffsetDependentModule
import com.galvedex.android.showcase.module.fpom.impl.state.FloorPlanOnMapState
import com.galvedex.android.showcase.module.fpom.impl.ui.FloorPlanOnMap

/**
 * The module for displaying the floor plan on a map
 *
 */
internal data class FloorPlanOnMapModule(
	val state: FloorPlanOnMapState,
) : HdpModuleType, VisibleOffsetDependentModule {
	/**
	 * Dp.Hairline is zero dp, so no outer margin is added around the module.
	 */
	@Composable
	override fun getHdpUiModuleMargin(): Dp = Dp.Hairline

	@Composable
	override fun GetVisibleOffsetDependentComposable(
		isVisible: (() -> Boolean)?,
		eventHandler: (HdpUserEvent) -> Unit,
		modifier: Modifier,
	) {
		Row(
			verticalAlignment = Alignment.Top,
			horizontalArrangement = Arrangement.Start,
		) {
			// The height follows the width at a 1.36:1 ratio. For example, a 360dp-wide slot gives
			// about 265dp of height.
			FloorPlanOnMap(
				state = state,
				isMapInView = isVisible,
				eventHandler = eventHandler,
				modifier = modifier
					.aspectRatio(1.36f)
					.fillMaxWidth(),
			)
		}
	}

	/**
	 * The check is inclusive: 0.6 meets the threshold and 0.61 does not.
	 */
	override fun isAtVisibleOffsetThresholdPercentage(visibleOffsetPercentage: Float) = visibleOffsetPercentage <= 0.6f

	/**
	 * Returns Unit without drawing, so all of this module's UI comes from
	 * GetVisibleOffsetDependentComposable.
	 */
	@Composable
	override fun GetComposable(
		expansionState: BottomSheetExpansionBehavior,
		eventHandler: (HdpUserEvent) -> Unit,
		modifier: Modifier,
		onSizeChanged: ((width: Int, height: Int) -> Unit)?,
		onModuleExpanded: (Int) -> Unit,
	) = Unit
}
