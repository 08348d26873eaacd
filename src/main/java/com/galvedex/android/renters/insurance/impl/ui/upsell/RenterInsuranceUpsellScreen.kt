/*
 * Renders the renters-insurance upsell screen: a scrolling list with a pinned header, a
 * call-to-action item, spacing and a highlights item, with a bottom button bar in a Surface drawn
 * over it. The bar measures its own height into shared state, and the list reads that height back
 * as bottom padding so its last item can scroll clear of the bar. A top-level screen state with
 * fixed values is also built here.
 */
package com.galvedex.android.renters.insurance.impl.ui.upsell

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.renters.insurance.impl.event.RentersInsuranceEvent
import com.galvedex.android.renters.insurance.impl.ui.state.RenterInsuranceUpsellScreenState

/**
 * Built once when the file's top-level properties are initialized, after a ReaperInternal entry
 * log. It is separate from the state parameter of the composable below, which shadows it inside
 * the function.
 */
internal val state = run {
    ReaperInternal.logMethodEntry(-3035193615548832509L)
    RenterInsuranceUpsellScreenState("1", "url", "55108", "10")
}

@Composable
internal fun RenterInsuranceUpsellScreen(
    state: RenterInsuranceUpsellScreenState,
    modifier: Modifier = Modifier,
    lazyListState: LazyListState = rememberLazyListState(),
    onEvent: (RentersInsuranceEvent) -> Unit
) {
    // Children stack in draw order, so the Surface below sits over the bottom edge of the list
    // rather than after it.
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        val density = LocalDensity.current
        // Measured height of the bottom button bar, used to keep list content above it
        val heightState = remember { mutableIntStateOf(0) }
        // Converts the measured pixel height to dp, for example a 168 px bar at density 2.0 gives
        // 84 dp. Keying on density rebuilds the conversion if density changes, and derivedStateOf
        // updates the padding whenever heightState changes.
        val bottomPadding by remember(density) {
            derivedStateOf {
                with(density) { heightState.intValue.toDp() }
            }
        }

        // The bottom padding is the bar height plus the default spacing. Before the bar is first
        // measured the height is 0, so only the spacing applies.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = bottomPadding)
                .padding(bottom = Constellation.size.spacing.default)
                .testTag("lazy_column"),
            state = lazyListState
        ) {
            // Stays pinned at the top while the list scrolls. It and the next two items use shared
            // lambdas that read nothing from state.
            stickyHeader(content = ComposableSingletonsRenterInsuranceUpsellScreenKt.stickyHeaderLambda)

            item(content = ComposableSingletonsRenterInsuranceUpsellScreenKt.ctaItemLambda)

            item(content = ComposableSingletonsRenterInsuranceUpsellScreenKt.spacerItemLambda)

            // Only this list item reads the screen state.
            item {
                RenterInsuranceHighlights(
                    zipCode = state.zipCode,
                    monthlyPriceEstimate = state.monthlyPriceEstimate,
                    modifier = Modifier.padding(horizontal = Constellation.size.spacing.default)
                )
            }
        }

        Surface(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
            color = Constellation.color.bg.neutral,
            shadowElevation = Constellation.size.elevation.md
        ) {
            // The slide offsets equal the bar's measured height, so on entry it rises from below
            // by its own full height over 400 ms.
            AnimatedVisibility(
                visible = true,
                enter = slideInVertically(animationSpec = tween(400), initialOffsetY = { heightState.intValue }),
                exit = slideOutVertically(animationSpec = tween(400), targetOffsetY = { heightState.intValue })
            ) {
                Box(
                    modifier = Modifier
                        .padding(
                            start = Constellation.size.spacing.default,
                            top = Constellation.size.spacing.tighter,
                            end = Constellation.size.spacing.default
                        )
                        .onGloballyPositioned {
                            // Writing the height after layout feeds bottomPadding, so the list is
                            // laid out again with the new padding. Any later change in the bar's
                            // size repeats this.
                            heightState.intValue = it.size.height
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    // The bar gets the state's url and id, and button events pass straight to
                    // onEvent.
                    RenterInsuranceOverviewButtons(
                        url = state.url,
                        upsellId = state.id,
                        eventHandler = onEvent
                    )
                }
            }
        }
    }
}
