/*
 * Renders the saved-homes modules as a full-size LazyColumn in which each module draws itself
 * through GetComposable with an item animation. listPadding surrounds the whole column, while
 * listContentPadding pads the scrollable content inside it.
 */
package com.galvedex.android.save.homes.list.screen

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.galvedex.android.save.homes.list.state.SavedHomesModulesListState

@Composable
fun ScrollingModules(
    state: SavedHomesModulesListState,
    listPadding: PaddingValues,
    listContentPadding: PaddingValues,
    modifier: Modifier = Modifier,
) {
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .padding(listPadding)
            .testTag("TEST_TAG_SAVED_HOMES_LIST_CONTENT"),
        contentPadding = listContentPadding,
    ) {
        // Stable keys let Compose match rows across list updates, so animateItem fades and moves
        // the right row; keys must be unique, or LazyColumn throws.
        itemsIndexed(
            items = state.moduleList,
            key = { _, it -> it.savedHomeModuleUiKey }
        ) { _, moduleType ->
            with(moduleType) {
                // Rows fade in on a soft, bouncy spring and fade out on a quicker spring with no
                // bounce.
                GetComposable(
                modifier = Modifier
                    .animateItem(
                        fadeInSpec = spring(
                            stiffness = Spring.StiffnessLow,
                            dampingRatio = Spring.DampingRatioMediumBouncy,
                        ),
                        fadeOutSpec = spring(
                            stiffness = Spring.StiffnessMedium,
                            dampingRatio = Spring.DampingRatioNoBouncy,
                        ),
                    )
            )
            }
        }
    }
}
