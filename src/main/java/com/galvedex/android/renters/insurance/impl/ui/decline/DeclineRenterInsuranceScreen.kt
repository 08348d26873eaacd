/*
 * Renders the screen for declining renters insurance: a scrolling list with a pinned top bar and
 * the decline options, with a bottom bar drawn over it that holds the action button. After layout,
 * the bottom bar reports its pixel height. That height is converted to dp and applied as bottom
 * padding on the list, so the last item can scroll clear of the overlay. Every user action,
 * including system back, leaves through the single eventHandler callback.
 */
package com.galvedex.android.renters.insurance.impl.ui.decline

import androidx.activity.compose.BackHandler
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
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.renters.insurance.impl.event.RentersInsuranceEvent
import com.galvedex.android.renters.insurance.impl.ui.RenterInsuranceTopBar

/**
 * Callers may pass their own LazyListState to observe or restore scroll; otherwise one is
 * remembered for this composition.
 */
@Composable
fun DeclineRenterInsuranceScreen(
    eventHandler: (RentersInsuranceEvent) -> Unit,
    upsellId: String,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
) {
    // Routes system back to the event handler while this screen is shown.
    BackHandler(enabled = true) {
        eventHandler(RentersInsuranceEvent.BackPressed)
    }

    Box(modifier = modifier.fillMaxSize()) {
        val density = LocalDensity.current
        // Measured height of the bottom bar, used to keep the list content above it.
        var bottomBarHeight by remember { mutableIntStateOf(0) }
        // Keyed on density so a density change rebuilds the conversion. derivedStateOf reads
        // bottomBarHeight, so the inset follows each new measurement. On the first frame the
        // height is 0, so the inset is 0dp until the bar is measured.
        val bottomInset by remember(density) {
            derivedStateOf {
                with(density) { bottomBarHeight.toDp() }
            }
        }

        // The two bottom paddings stack: for example, a 168 px bar at density 2.0 gives 84dp, plus
        // the default spacing.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = bottomInset)
                .padding(bottom = Constellation.size.spacing.default),
            state = state,
        ) {

            // Keeps the top bar pinned while the options scroll beneath it.
            stickyHeader {
                RenterInsuranceTopBar()
            }

            item {
                DeclineInsuranceOptions(Modifier.padding(horizontal = Constellation.size.spacing.default), eventHandler)
            }
        }

        // Declared after the list inside the Box, so it draws on top of the list's bottom edge.
        Surface(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
            color = Constellation.color.bg.neutral,
            shadowElevation = Constellation.size.elevation.md,
        ) {
            // onGloballyPositioned comes after padding in the chain, so the reported height
            // excludes the top padding.
            Box(
                modifier = Modifier
                    .padding(
                        start = Constellation.size.spacing.default,
                        top = Constellation.size.spacing.tighter,
                        end = Constellation.size.spacing.default,
                    )
                    .onGloballyPositioned { coordinates ->
                        bottomBarHeight = coordinates.size.height
                    },
            ) {
                DeclineInsuranceBottomButton(eventHandler, upsellId)
            }
        }
    }
}
