/*
 * Shows the showcase modules in one scrolling column, passing HdpScrollingModules a module list
 * built from state and bottom padding that keeps the last item clear of the bottom inset. One
 * LazyListState is shared by the scroller and a jump-to-top effect, which scrolls to the first
 * item and then sends ConsumedScrollToTop so the state's owner can clear the flag.
 */
package com.galvedex.android.showcase.impl.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.framework.ui.compose.HdpScrollingModules
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.re.ui.compose.hdp.utils.pxToDp
import com.galvedex.android.showcase.impl.event.ShowcaseScreenEvent
import com.galvedex.android.showcase.impl.state.ShowcaseHdpModulesState

@Composable
fun SingleColumnShowcaseHdpLayout(
    state: ShowcaseHdpModulesState,
    modifier: Modifier = Modifier,
    bottomInsetPx: Int = 0,
    spacing: Dp = Constellation.size.spacing.micro.default,
    eventHandler: (event: HdpUserEvent) -> Unit
) {
    val listState = rememberLazyListState()

    // The effect restarts only when jumpToTop changes, so a flag left true would never scroll
    // again; the consumed event lets it drop back to false.
    LaunchedEffect(state.jumpToTop) {
        if (state.jumpToTop) {
            listState.scrollToItem(0)
            eventHandler.invoke(ShowcaseScreenEvent.ConsumedScrollToTop)
        }
    }

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // pxToDp gives a plain number here, wrapped with .dp below; the default inset of 0 adds no
        // bottom padding.
        val bottomInsetDp = pxToDp(bottomInsetPx)
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.TopStart
            ) {
                HdpScrollingModules(
                    state = ModuleListState(state.combinedOrderedModuleTypesList?.map { it.type }
                        ?: emptyList()),
                    bottomSheetExpansionBehavior = BottomSheetExpansionBehavior.EXPANDED,
                    modifier = Modifier.testTag("TEST_TAG_HDP_CONTENT_MEDIA_STREAM"),
                    listPadding = PaddingValues(bottom = bottomInsetDp.dp),
                    imageSpacing = spacing,
                    contentPadding = PaddingValues(top = Constellation.size.spacing.default),
                    lazyListState = listState,
                    eventHandler = eventHandler
                )
            }
        }
    }
}
