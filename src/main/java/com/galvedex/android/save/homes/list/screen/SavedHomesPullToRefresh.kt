/*
 * Wraps content in a Material 3 PullToRefreshBox that fills the available space. It remembers one
 * pull state and passes it to the caller's indicator, so the custom indicator reads the same drag
 * progress the box tracks.
 */
package com.galvedex.android.save.homes.list.screen

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun SavedHomesPullToRefresh(
    isRefreshing: Boolean,
    modifier: Modifier = Modifier,
    onRefresh: () -> Unit,
    indicator: @Composable BoxScope.(PullToRefreshState) -> Unit,
    content: @Composable () -> Unit,
) {
    // Remembering the state keeps drag progress across recompositions of this wrapper.
    val state = rememberPullToRefreshState()
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = onRefresh,
        modifier = modifier.fillMaxSize(),
        state = state,
        indicator = { indicator(state) },
    ) {
        content()
    }
}
