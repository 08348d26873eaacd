/*
 * Two composables draw a screen footer inside a Box. ShowcaseHdpFooterContent shows only the CTA
 * button bar. ShowcaseLargeScreenFooterContent also stacks the modules at
 * ModuleLocation.ABOVE_SHEET just above that bar. Both draw nothing when state.ctaButtonBarState
 * is null. In the large-screen variant, the bar reports its pixel height through a callback that
 * stores it in local state and passes it on to the caller; the next recomposition turns that
 * height into bottom padding, so the modules sit directly on top of the bar.
 */
package com.galvedex.android.showcase.impl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.coerceAtLeast

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.cta.ui.HdpCtaButtonBar
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.framework.ui.compose.HdpUiModule
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.ModuleLocation
import com.galvedex.android.showcase.impl.state.ShowcaseHdpLayoutState

@Composable
fun BoxScope.ShowcaseHdpFooterContent(
    state: ShowcaseHdpLayoutState,
    isExpanded: Boolean,
    isVisible: Boolean,
    eventHandler: (HdpUserEvent) -> Unit,
    onCtaBarHeightPxChanged: (Int) -> Unit
) {
    // With no CTA bar state, nothing is drawn and onCtaBarHeightPxChanged is never called.
    state.ctaButtonBarState?.let { ctaButtonBarState ->
        HdpCtaButtonBar(
            ctaButtonBarState = ctaButtonBarState,
            isVisible = isVisible,
            hasElevation = isExpanded,
            eventHandler = eventHandler,
            onHeightChanged = onCtaBarHeightPxChanged,
        )
    }
}

@Composable
fun BoxScope.ShowcaseLargeScreenFooterContent(
    state: ShowcaseHdpLayoutState,
    isExpanded: Boolean,
    isVisible: Boolean,
    eventHandler: (HdpUserEvent) -> Unit,
    onCtaBarHeightPxChanged: (Int) -> Unit
) {
    // CTA Module

    state.ctaButtonBarState?.let { ctaButtonBarState ->
        val ctaBarHeightPx = remember { mutableIntStateOf(0) }
        // The stored height starts at 0, so on the first frame the modules sit at the bottom edge
        // until the bar measures itself and reports a real height.
        val density = LocalDensity.current
        // Converts pixels to dp at the current density, for example 112 px at density 2.0 gives 56
        // dp, then clamps the result to at least the none spacing token.
        val ctaBarHeightDp = with(density) { ctaBarHeightPx.intValue.toDp() }
            .coerceAtLeast(with(Constellation.size.spacing) { none })

        // Large Screen Modules above CTA

        val largeScreenModuleListState = ModuleListState(
            state.showcaseHdpModulesState.extractModulesFromList(ModuleLocation.ABOVE_SHEET)
        )
        // The whole overlay, gradient included, is skipped when no module is located above the
        // sheet.
        if (largeScreenModuleListState.moduleList.isNotEmpty()) {
            // The box is aligned to the bottom of the enclosing BoxScope and lifted by the bar
            // height, so its bottom edge meets the top of the CTA bar.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(
                        bottom = ctaBarHeightDp
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // The spacer is declared before the column, so the column paints over it; it is a
                // gradient strip at the bottom of the box that fades from invisible to a faint
                // tint.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(Constellation.size.spacing.layout.loosest)
                        .align(Alignment.BottomCenter)
                        .background(
                            brush = Brush.verticalGradient(
                                listOf(
                                    Constellation.color.bg.invisible,
                                    Constellation.color.bg.transparentImpactFixedFaint
                                )
                            )
                        )
                )
                Column(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Modules are drawn in list order with DEFAULT expansion and always visible,
                    // whatever isVisible is, each with default spacing below it.
                    largeScreenModuleListState.moduleList.forEach {
                        HdpUiModule(
                            moduleType = it,
                            expansionState = BottomSheetExpansionBehavior.DEFAULT,
                            isVisible = true,
                            eventHandler = eventHandler,
                            modifier = Modifier
                                .padding(
                                    bottom = with(Constellation.size.spacing) { default }
                                ),
                            // expansions of these modules are ignored
                            onModuleExpanded = {}
                        )
                    }
                }
            }
        }
        // end of Large Screen Modules above CTA

        val ctaHandler: (Int) -> Unit = remember(onCtaBarHeightPxChanged) {
            { height: Int ->
                ctaBarHeightPx.intValue = height
                // The height is stored first so that ctaBarHeightDp is recomputed on
                // recomposition, and then the caller is told. Because remember is keyed on the
                // callback, the bar gets the same lambda until onCtaBarHeightPxChanged changes.
                onCtaBarHeightPxChanged(height)
            }
        }
        // The bar gets elevation only while the sheet is expanded.
        HdpCtaButtonBar(
            ctaButtonBarState = ctaButtonBarState,
            isVisible = isVisible,
            hasElevation = isExpanded,
            eventHandler = eventHandler,
            onHeightChanged = ctaHandler
        )
        // end CTA Module
    }
}
