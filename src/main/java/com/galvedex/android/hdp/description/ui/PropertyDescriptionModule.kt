/*
 * HdpModuleType that holds one PropertyDescriptionState and renders it through
 * PropertyDescription. Of the arguments the host supplies, only eventHandler, modifier, onScrollTo
 * and onModuleExpanded are passed on.
 */
package com.galvedex.android.hdp.description.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * Module for describing property
 */
public data class PropertyDescriptionModule(
	private val propertyDescriptionState: PropertyDescriptionState
): HdpModuleType {
	@Composable
	override fun GetComposable(
		expansionState: BottomSheetExpansionBehavior,
		eventHandler: (HdpUserEvent) -> Unit,
		modifier: Modifier,
		onScrollTo: ((horizontal: Int, vertical: Int) -> Unit)?,
		onModuleExpanded: (type: Int) -> Unit
	) {
		// onExpansionChanged is not passed, so its empty default applies, and expansion changes
		// reach the host only through eventHandler and onModuleExpanded.
		PropertyDescription(
			state = propertyDescriptionState,
			modifier = modifier.defaultTestTag(),
			onScrollTo = onScrollTo,
			eventHandler = eventHandler,
			onModuleExpanded = onModuleExpanded
		)
	}

	init {
		ReaperInternal.logMethodEntry(-1978797153296385849)
	}
}
