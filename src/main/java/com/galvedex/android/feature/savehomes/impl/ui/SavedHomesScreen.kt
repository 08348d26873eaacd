/*
 * Lays out the saved-homes screen as a themed full-size column with the top app bar first and an
 * embedded Android View under it. The bar is driven entirely by the caller's state and reports its
 * events through onUiEvent.
 */
package com.galvedex.android.feature.savehomes.impl.ui

import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.galvedex.android.compose.common.ConstellationThemeBrand
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.feature.savehomes.ui.event.SavedHomesTopAppBarEvent
import com.galvedex.android.feature.savehomes.ui.state.SavedHomesTopAppBarState

@Composable
fun SavedHomesScreen(
    state: SavedHomesTopAppBarState,
    onUiEvent: (SavedHomesTopAppBarEvent) -> Unit,
    androidViewFactory: () -> View
) {
    ConstellationThemedSurface(
        brand = ConstellationThemeBrand.Zillow,
    ) {
        Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
        ) {
            // Column stacks its children top to bottom, so the bar always sits above the embedded
            // view.
            SavedHomesTopAppBar(state = state, onUiEvent = onUiEvent)

            // AndroidView calls the factory once when first composed, so later state changes leave
            // this View as it is.
            AndroidView (factory = { androidViewFactory() })
        }
    }
}
