package com.galvedex.android.hdp.framework.ui.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * Used to pass render parameters to composable modules.
 * @param[itemKey] Identifies the H&D UI view [moduleType]
 * @param[moduleType] a [HdpModuleType] identifying the type of view to render
 * @param[eventHandler] a [(HdpUserEvent) -> Unit] handler for user events that occur in the view
 * @param[dataChipModifier] a [Modifier] for data chips, defaults to [Modifier]
 * @param[imageSpacing] a [Dp] image spacing if any, defaults to [Dp.Zero]
 * @param[onModuleContracted] [(Int, Int) -> Unit] callback for when an expanded module is contracted.
 * @param[onModuleExpanded] [(Int) -> Unit] callback for when an contracted module is expanded.
 * @param[bottomSheetExpandProgress] callback to lookup the ratio of progress the bottom sheet is
 * expanding on the current page.
 * @param[isAtVisibleOffsetThresholdPercentage] callback to lookup whether bottomSheetExpandProgress call
 * returns a value beyond the visible offset threshold percentage.
 */
data class HdpUiModuleRenderParams(
    val itemKey: String,
    val moduleType: HdpModuleType,
    val expansionState: BottomSheetExpansionBehavior,
    val isModuleInView: Boolean,
    val eventHandler: (HdpUserEvent) -> Unit,
    val dataChipModifier: Modifier = Modifier,
    val imageSpacing: Dp = 0.dp,
    val onModuleContracted: ((Int, Int) -> Unit)? = null,
    val onModuleExpanded: (Int) -> Unit = {},
    val bottomSheetExpandProgress: (() -> Float)? = null,
    val isAtVisibleOffsetThresholdPercentage: (() -> Boolean)? = null,
)
