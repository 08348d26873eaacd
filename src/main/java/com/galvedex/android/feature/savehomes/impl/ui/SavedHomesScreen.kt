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
import com.galvedex.android.save.homes.top.app.bar.screen.SavedHomesTopAppBarModuleType
import com.galvedex.android.save.homes.top.app.bar.state.SavedHomesTopAppBarState

@Composable
fun SavedHomesScreen(
    state: SavedHomesTopAppBarState,
    savedHomesTopAppBarModuleType: SavedHomesTopAppBarModuleType,
    useZillowBrand: Boolean,
    androidViewFactory: () -> View
) {
    ConstellationThemedSurface(
        brand = if (useZillowBrand) {
            ConstellationThemeBrand.Zillow
        } else {
            ConstellationThemeBrand.Legacy
        },
    ) {
        Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
        ) {
            // The top bar is composed only when discoverability is enabled; otherwise the embedded
            // view sits at the top of the column.
            if (state.isAccountPageDiscoverabilityEnabled()) {
                savedHomesTopAppBarModuleType.GetSavedHomesTopAppBarScreen(state, Modifier)
            }

            // The factory runs only when the view is first created; with no update block, a later
            // androidViewFactory is not applied to the existing view.
            AndroidView (factory = { androidViewFactory() })
        }
    }
}
