/*
 * Draws the search header, a row of four icon buttons followed, in portrait only, by a save chip
 * pushed to the far end. The row fades in and out with state.showSearchHeader. SearchHeaderScreen
 * wraps SearchHeader and adds one behaviour: each press goes to the caller first, and a press of
 * the map layers toggle then also asks the map options view model to show its bottom sheet. Every
 * button, including the save chip, reports through the same onButtonPressed callback as a
 * SearchHeaderButtonType.
 */
package com.galvedex.android.search.header.ui

import android.content.res.Configuration
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.map.options.MapOptionsViewModelInterface
import com.galvedex.android.search.header.state.DrawButton
import com.galvedex.android.search.header.state.LocationButton
import com.galvedex.android.search.header.state.MapLayersToggle
import com.galvedex.android.search.header.state.MultiCommuteButton
import com.galvedex.android.search.header.state.SearchHeaderButtonType
import com.galvedex.android.search.header.state.SearchHeaderState

@Composable
fun SearchHeaderScreen(
    state: SearchHeaderState,
    mapOptionsViewModel: MapOptionsViewModelInterface,
    onButtonPressed: (SearchHeaderButtonType) -> Unit
) {
    // The caller's callback runs before setShowBottomSheet, so the caller sees the MapLayersToggle
    // press before the sheet is requested.
    SearchHeader(
        state = state,
        onButtonPressed = { button ->
            onButtonPressed(button)
            // Show the Map Options bottom sheet if the MapLayersToggle button is pressed
            if (button == MapLayersToggle) {
                mapOptionsViewModel.setShowBottomSheet(true)
            }
        }
    )
}

@Composable
fun SearchHeader(
    state: SearchHeaderState,
    onButtonPressed: (SearchHeaderButtonType) -> Unit
) {
    // Reading LocalConfiguration during composition means a configuration change, such as
    // rotation, re-evaluates the portrait check and adds or removes the save chip.
    val orientation = LocalConfiguration.current.orientation
    // Any orientation other than portrait, including landscape and undefined, counts as not
    // portrait and hides the save chip.
    val isPortraitMode = orientation == Configuration.ORIENTATION_PORTRAIT

    val baseModifier = Modifier
        .semantics {
            // AnimatedVisibility keeps drawing the row while it fades out, so marking it
            // invisibleToUser lets accessibility services skip the header as soon as it starts to
            // hide.
            if (!state.showSearchHeader) {
                invisibleToUser()
            }
        }

    // Both fades last 150 ms. Once the exit fade finishes, the row leaves composition.
    AnimatedVisibility(
        visible = state.showSearchHeader,
        modifier = baseModifier,
        enter = fadeIn(tween(150)),
        exit = fadeOut(tween(150))
    ) {
        // The row is padded on all sides by the default spacing token.
        Row(
            modifier = Modifier
                .wrapContentSize()
                .padding(
                    Constellation.size.spacing.default
                )
        ) {
            // The buttons appear left to right in this order. Each has its own test tag so UI
            // tests can find it.
            SearchHeaderIconButton(
                buttonType = MapLayersToggle,
                onButtonPressed = onButtonPressed,
                searchHeaderTagName = "search_header_map_satellite_test_tag",
                state = state
            )
            SearchHeaderIconButton(
                buttonType = DrawButton,
                onButtonPressed = onButtonPressed,
                searchHeaderTagName = "search_header_draw_test_tag",
                state = state
            )
            SearchHeaderIconButton(
                buttonType = LocationButton,
                onButtonPressed = onButtonPressed,
                searchHeaderTagName = "search_header_location_test_tag",
                state = state
            )
            SearchHeaderIconButton(
                buttonType = MultiCommuteButton,
                onButtonPressed = onButtonPressed,
                searchHeaderTagName = "search_header_multi_commute_test_tag",
                state = state
            )

            if (isPortraitMode) {
                // The weighted spacer takes the leftover row width, which pushes the save chip to
                // the end. The none spacing token keeps the spacer from adding height.
                Spacer(
                    modifier = Modifier
                        .weight(1f)
                        .height(Constellation.size.spacing.none)
                )
                // The save chip is only composed in portrait, so a SaveSearchButton press cannot
                // come from this header in landscape.
                SearchHeaderSaveButton(
                    onButtonPressed = onButtonPressed,
                )
            }
        }
    }
}
