/*
 * Renders a placeholder loading module: a full-width box at least LOADING_MIN_HEIGHT tall, covered
 * by a translucent click-swallowing overlay with a spinner near its top. GetComposable uses only
 * the incoming modifier; expansion state, visibility and every callback go unused.
 */
package com.galvedex.android.re.ui.compose.hdp.modules

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.galvedex.android.compose.common.CenteredLoadingIndicator
import com.galvedex.android.compose.common.swallowLoaderOverlayClicks
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * Shared minimum height for the box and the overlay, so the placeholder holds space even when
 * nothing inside gives it height.
 */
private val LOADING_MIN_HEIGHT = 500.dp

/**
 * An [HdpModuleType] that shows a loading indicator near the top of a translucent, click-swallowing
 * overlay that is at least [LOADING_MIN_HEIGHT] tall.
 */
class HdpLoadingIndicatorModule : HdpModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onSizeChanged: ((height: Int, width: Int) -> Unit)?,
        onModuleExpanded: (height: Int) -> Unit,
    ) {
        // The caller's modifier comes first, then wrapContentHeight and defaultMinSize. The box
        // takes its content's height but never less than 500 dp.
        val moduleBoxModifier =
            modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .defaultMinSize(minHeight = LOADING_MIN_HEIGHT)
        Box(
            modifier = moduleBoxModifier,
            contentAlignment = Alignment.TopStart,
        ) {
            // matchParentSize sizes the overlay to the box after the box is measured, so the
            // overlay never pushes the box past its own size. The neutral background at 0.7 alpha
            // keeps the layer translucent. TopCenter alignment with 100 dp vertical padding puts
            // the spinner 100 dp below the top edge rather than in the middle of the 500 dp area.
            CenteredLoadingIndicator(
                modifier =
                    Modifier
                        .matchParentSize()
                        .height(LOADING_MIN_HEIGHT)
                        .background(Constellation.color.bg.neutral.copy(alpha = 0.7f))
                        .swallowLoaderOverlayClicks(),
                alignment = Alignment.TopCenter,
                paddingValues = PaddingValues(vertical = 100.dp),
            )
        }
    }
}
