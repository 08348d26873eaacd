/*
 * Shows a list of HDP modules in a lazy column and hands the drawing of each item to a renderer
 * that callers can replace. On first composition it turns on edge-to-edge for the host activity.
 * When a module identifier is passed, it jumps the list to that module. Each time scrolling starts
 * or stops, it passes the list state to the impression handler. Each item gets a key built from
 * its module and index, and that key also feeds a flag telling the renderer whether the item is on
 * screen.
 */
package com.galvedex.android.hdp.framework.ui.compose

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

@Composable
fun HdpSpokeModulesContainer(
    modules: List<HdpModuleType>,
    modifier: Modifier = Modifier,
    scrollToModuleIdentifier: String? = null,
    triggerLocation: String = "hub",
    padding: PaddingValues = PaddingValues(),
    contentPadding: PaddingValues = PaddingValues(),
    lazyListState: LazyListState = rememberLazyListState(),
    eventHandler: (HdpUserEvent) -> Unit,
    uiModuleRenderer: @Composable (HdpUiModuleRenderParams) -> Unit = { params ->
        DefaultHdpUiModuleRenderer(renderParams = params)
    }
) {
    // When there is no host activity, or it is not a ComponentActivity, this is null and the
    // edge-to-edge effect below does nothing.
    val activity = LocalActivity.current as? ComponentActivity

    /**
     * Enable edge-to-edge mode
     */
    LaunchedEffect(Unit) {
        activity?.let {
            it.enableEdgeToEdge()
        }
    }

    // Scroll to the requested module whenever the identifier changes.
    LaunchedEffect(scrollToModuleIdentifier) {
        // A null or blank identifier leaves the scroll position alone, and this block runs again
        // only when the identifier changes.
        if (!scrollToModuleIdentifier.isNullOrBlank()) {
            val index = modules.getIndexOfModule(scrollToModuleIdentifier)
            lazyListState.scrollToItem(index)
        }
    }

    // Keyed on the scrolling flag, this runs at first composition and again whenever scrolling
    // starts or stops, cancelling the previous run.
    LaunchedEffect(lazyListState.isScrollInProgress) {
        // handle module impressions
        handleHdpModuleListImpression(
            lazyListState = lazyListState,
            modules = modules,
            triggerLocation = triggerLocation,
            eventHandler = eventHandler
        )
    }

    LazyColumn(
        modifier = modifier
            .background(Constellation.color.bg.neutral)
            .fillMaxSize()
            .padding(padding)
            .testTag("SPOKE_MODULES_CONTAINER_TEST_TAG"),
        state = lazyListState,
        contentPadding = contentPadding
    ) {
        // The key for an item here must match the moduleKey below, because the visibility check
        // compares it with the keys of the visible items.
        items(modules.size, key = { index ->
            val module = modules[index]
            module.getHdpUiModuleKey(index)
        }, contentType = { index ->
            modules[index]
        }) { index ->
            val module = modules[index]
            val moduleKey = module.getHdpUiModuleKey(index)
            // The derived state reads the layout info, so this item recomposes only when its
            // visible or hidden result flips, not on every scroll frame.
            val itemInView = remember {
                derivedStateOf {
                    lazyListState.layoutInfo.visibleItemsInfo.any {
                        it.key == moduleKey
                    }
                }
            }
            uiModuleRenderer(
                HdpUiModuleRenderParams(
                    itemKey = moduleKey,
                    moduleType = module,
                    expansionState = BottomSheetExpansionBehavior.NONE,
                    isModuleInView = itemInView.value,
                    eventHandler = eventHandler
                )
            )


        }
    }

}

/**
 * Returns the index of the first module whose type name matches. A name that is missing maps to 0:
 * for modules named A, B and C, "B" gives 1, while "Z" gives -1, which is then raised to 0.
 */
private fun List<HdpModuleType>.getIndexOfModule(identifier: String?): Int {
    return (indexOfFirst { it.moduleTypeName == identifier }).coerceAtLeast(0)
}
