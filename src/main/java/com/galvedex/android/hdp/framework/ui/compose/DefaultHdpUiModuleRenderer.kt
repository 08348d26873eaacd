package com.galvedex.android.hdp.framework.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * Renders one module with a horizontal margin taken from its module type. The item key becomes the
 * test tag, so UI tests can find each module by key.
 */
@Composable
internal fun DefaultHdpUiModuleRenderer(renderParams: HdpUiModuleRenderParams) {
    HdpUiModule(
        hdpModule = renderParams.moduleType,
        expansionState = renderParams.expansionState,
        isModuleInView = renderParams.isModuleInView,
        eventHandler = renderParams.eventHandler,
        modifier =
            Modifier
                .padding(
                    horizontal = renderParams.moduleType.getHdpUiModuleMargin(),
                ).testTag(renderParams.itemKey),
        dataChipModifier = renderParams.dataChipModifier,
        imageCarouselHeight = renderParams.imageSpacing,
        bottomSheetExpandProgress = renderParams.bottomSheetExpandProgress,
        isAtVisibleOffsetThresholdPercentage = renderParams.isAtVisibleOffsetThresholdPercentage,
        onContract = renderParams.onModuleContracted,
        onExpand = renderParams.onModuleExpanded,
    )
}
