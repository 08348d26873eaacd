/*
 * Shows the community home-details screen by collecting the view model's layout state and, once it
 * is non-null, stacking a toolbar over a scrolling list of modules in one Box. The module list and
 * the toolbar share one LazyListState. On every draw, the toolbar reads that state to set its
 * background opacity and content color. The toolbar's measured height is fed back to the list as
 * toolbarHeight, so each depends on the other's layout.
 */
package com.galvedex.android.re.ui.compose.hdp.community

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.compose.HdpScrollingModules
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.toolbar.HdpToolbar
import com.galvedex.android.hdp.framework.ui.toolbar.ToolBarContentColor
import com.galvedex.android.re.ui.compose.hdp.community.state.CommunityHdpLayoutState
import com.galvedex.android.re.ui.homedetailsscreen.viewmodel.CommunityHdpViewModel

@Composable
fun CommunityHdpScreenLayout(
    hdpComposableViewModelFactory: ViewModelProvider.Factory,
    model: CommunityHdpViewModel = viewModel(factory = hdpComposableViewModelFactory),
) {
    // Nothing is drawn while the collected state is null, and user events are passed straight to
    // the view model.
    model.communityHdpLayoutState.collectAsStateWithLifecycle().value?.let { layoutState ->
        CommunityHdpLayoutContent(
            layoutState,
            onHdpUserEvent = model::onHdpUserEvent,
        )
    }
}

@Composable
private fun CommunityHdpLayoutContent(
    state: CommunityHdpLayoutState,
    bgColor: Color = Constellation.color.bg.neutral,
    onHdpUserEvent: (HdpUserEvent) -> Unit = {},
) {
    // This starts at 0, so the first frame gives the list a zero toolbar height;
    // onGloballyPositioned stores the real height after layout, which recomposes the list with it.
    val measuredHeight = remember { mutableStateOf(0) }
    val listState = rememberLazyListState()

    Box(modifier = Modifier.fillMaxSize()) {
        // When orderedModuleTypes is null, only the toolbar is shown.
        state.hdpModulesState.orderedModuleTypes?.let {
            HdpScrollingModules(
                orderedModuleTypes = it,
                initialBottomSheetExpansionBehavior = BottomSheetExpansionBehavior.EXPANDED,
                modifier = Modifier
                    .testTag("stacked layout"),
                toolbarHeight = measuredHeight.value,
                lazyListState = listState,
                onHdpUserEvent = onHdpUserEvent,
            )
        }

        // Scroll distance over which the toolbar background fades in
        val transitionDistance =
            with(LocalDensity.current) {
                // Keyed on the density, so the 150dp distance is converted to pixels again
                // whenever density changes; at density 2.0 it is 300px.
                remember(this) { mutableStateOf(150.dp.toPx()) }
            }
        val contentColor = remember { mutableStateOf(ToolBarContentColor.WHITE) }
        // Calculates the alpha based on the scroll position
        val drawFunction =
            remember(listState, transitionDistance, bgColor) {
                { drawScope: DrawScope ->
                    val alpha = calculateToolbarAlpha(listState, transitionDistance.value)
                    drawScope.drawRect(color = bgColor.copy(alpha = alpha))
                    // This is written during draw and read by the toolbar through a lambda. For
                    // example, an offset of 60px over 150px gives alpha 0.4, so the content stays
                    // white; at 0.5 or above it turns black.
                    contentColor.value = if (alpha < .5f) ToolBarContentColor.WHITE else ToolBarContentColor.BLACK
                    Unit
                }
            }

        // drawBehind paints the faded rectangle beneath the toolbar's own content, and the same
        // modifier reports the toolbar's height back to measuredHeight.
        val modifier =
            Modifier
                .drawBehind(drawFunction)
                .onGloballyPositioned { coords ->
                    measuredHeight.value = coords.size.height
                }.testTag("stacked toolbar")

        HdpToolbar(
            state = state.hdpToolbarState,
            modifier = modifier,
            contentColor = { contentColor.value },
            onHdpUserEvent = onHdpUserEvent,
        )
    }
}

/**
 * For example, first item index 0 at offset 75px with a 150px distance gives 0.5; any later first
 * item, or an offset at or past the distance, gives full opacity 1.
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
