/*
 * Renders a single HDP module by passing the fields of HdpUiModuleRenderParams through to
 * HdpUiModule. On top of those fields it adds a horizontal margin picked by the module type and a
 * test tag equal to the item key.
 */
package com.galvedex.android.hdp.framework.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

@Composable
internal fun DefaultHdpUiModuleRenderer(renderParams: HdpUiModuleRenderParams) {
    // Several values go in under different names: imageSpacing becomes dividerSize,
    // bottomSheetExpandProgress becomes visibleOffset, isAtVisibleOffsetThresholdPercentage
    // becomes isModuleVisible, and onModuleContracted becomes onScroll. When renaming, check both
    // sides of each argument.
    HdpUiModule(
        moduleType = renderParams.moduleType,
        expansionState = renderParams.expansionState,
        isVisible = renderParams.isModuleInView,
        eventHandler = renderParams.eventHandler,
        modifier =
            Modifier
                .padding(
                    horizontal = renderParams.moduleType.getHdpUiModuleMargin(),
                ).testTag(renderParams.itemKey),
        contentModifier = renderParams.dataChipModifier,
        dividerSize = renderParams.imageSpacing,
        visibleOffset = renderParams.bottomSheetExpandProgress,
        isModuleVisible = renderParams.isAtVisibleOffsetThresholdPercentage,
        onScroll = renderParams.onModuleContracted,
        onModuleExpanded = renderParams.onModuleExpanded,
    )
}
