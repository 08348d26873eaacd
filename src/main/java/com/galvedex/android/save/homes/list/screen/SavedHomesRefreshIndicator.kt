/*
 * Shows the Material 3 pull-to-refresh indicator inside a Box, driven by the caller's state and
 * refreshing flag and colored from the Constellation theme.
 */
package com.galvedex.android.save.homes.list.screen

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
fun BoxScope.SavedHomesRefreshIndicator(
    pullToRefreshState: PullToRefreshState,
    isRefreshing: Boolean,
    listContentPadding: PaddingValues,
) {
    // Padding comes before align, so the list's content padding pushes the indicator down from the
    // Box's top edge to where list items begin.
    PullToRefreshDefaults.Indicator(
        state = pullToRefreshState,
        isRefreshing = isRefreshing,
        modifier = Modifier
            .padding(listContentPadding)
            .align(Alignment.TopCenter),
        containerColor = Constellation.color.bg.softest,
        color = Constellation.color.icon.action.hero
    )
}
