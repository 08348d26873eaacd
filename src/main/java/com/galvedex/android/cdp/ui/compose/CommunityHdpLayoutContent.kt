/*
 * Lays out a community screen as a full-size box, with the scrolling module list underneath and
 * the toolbar drawn over it. The two pieces share state. The toolbar reports its measured height
 * back to the list. The list's scroll position drives the toolbar's background alpha and its
 * content color. The alpha is recomputed each time the toolbar's background is drawn. The content
 * color is written there and read later by the toolbar through a lambda.
 */
package com.galvedex.android.cdp.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.galvedex.android.cdp.ui.state.CommunityHdpLayoutState
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.compose.HdpScrollingModules
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.toolbar.HdpToolbar
import com.galvedex.android.hdp.framework.ui.toolbar.ToolBarContentColor

@Composable
fun CommunityHdpLayoutContent(
    state: CommunityHdpLayoutState,
    backgroundColor: Color = Constellation.color.bg.neutral,
    eventHandler: (HdpUserEvent) -> Unit,
) {
    // Starts at 0 until the toolbar is first positioned. After that, the measured pixel height is
    // passed to the module list as obscuringToolbarHeightPx.
    val toolbarHeight = remember { mutableStateOf(0) }
    val lazyListState = rememberLazyListState()

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // While the ordered module types are null, nothing is shown beneath the toolbar.
        state.hdpModulesState.orderedModuleTypes?.also {
            HdpScrollingModules(
                it,
                BottomSheetExpansionBehavior.EXPANDED,
                modifier = Modifier.testTag("stacked layout"),
                obscuringToolbarHeightPx = toolbarHeight.value,
                lazyListState = lazyListState,
                eventHandler = eventHandler,
            )
        }

        // Toolbar with transparent background until some pixels from top, then its content changes to black
        val density = LocalDensity.current
        // Keyed on density, so the 150dp distance is converted to pixels again if the density
        // changes. For example, at density 2.0 it becomes 300px.
        val transitionDistancePx = remember(density) { mutableStateOf(with(density) { 150.dp.toPx() }) }
        val toolbarContentColor = remember { mutableStateOf(ToolBarContentColor.WHITE) }

        // Logic for changing toolbarAlpha once the threshold is reached
        val drawBehind: DrawScope.() -> Unit =
            remember(lazyListState, transitionDistancePx, backgroundColor) {
                {
                    // Say the distance is 300px. An offset of 150px on the first item gives alpha
                    // 0.5. That is not below 0.5, so the content turns BLACK. At 149px it stays
                    // WHITE.
                    val toolbarAlpha = calculateToolbarAlpha(lazyListState, transitionDistancePx.value)
                    drawRect(backgroundColor.copy(alpha = toolbarAlpha))
                    if (toolbarAlpha < 0.5f) {
                        // When toolbar is transparent, sets color to WHITE
                        toolbarContentColor.value = ToolBarContentColor.WHITE
                    } else {
                        // When toolbar is not transparent, sets color to BLACK
                        toolbarContentColor.value = ToolBarContentColor.BLACK
                    }
                }
            }

        // Declared after the module list, so the Box draws it on top of the list.
        HdpToolbar(
            state = state.hdpToolbarState,
            modifier =
                Modifier
                    .drawBehind(drawBehind)
                    .onGloballyPositioned {
                        toolbarHeight.value = it.size.height
                    }.testTag("stacked toolbar"),
            toolbarContentColor = { toolbarContentColor.value },
            eventHandler = eventHandler,
        )
    }
}

/**
 * Fades from fully transparent to opaque over the first transitionDistancePx of scrolling while
 * item 0 is first. Once that offset is reached, or a later item becomes first, alpha is held at 1.
 */
private fun calculateToolbarAlpha(
    lazyListState: LazyListState,
    transitionDistancePx: Float,
): Float =
    if (lazyListState.firstVisibleItemIndex == 0 &&
        lazyListState.firstVisibleItemScrollOffset < transitionDistancePx
    ) {
        lazyListState.firstVisibleItemScrollOffset / transitionDistancePx
    } else {
        1f
    }
