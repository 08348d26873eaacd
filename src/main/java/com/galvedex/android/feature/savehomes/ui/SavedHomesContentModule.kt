package com.galvedex.android.feature.savehomes.ui

import android.view.View
import androidx.compose.runtime.Composable
import com.galvedex.android.feature.savehomes.ui.event.SavedHomesTopAppBarEvent
import com.galvedex.android.feature.savehomes.ui.state.SavedHomesTopAppBarState

/**
 * Draws the saved homes screen: its top app bar, and below it the view that [androidViewFactory]
 * builds.
 */
interface SavedHomesContentModule {
    @Composable
    fun SavedHomesScreenComponent(
        state: SavedHomesTopAppBarState,
        onUiEvent: (SavedHomesTopAppBarEvent) -> Unit,
        androidViewFactory: () -> View,
    )
}
