package com.galvedex.satellite.ui.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * LazyColumn wrapped in a PullToRefreshBox.
 *
 * @param items The items shown in the list
 * @param isRefreshing Whether the list data is currently being refreshed
 * @param onRefresh Callback for when refresh was started.
 * @param modifier The modifier to apply to the PullToRefreshBox
 * @param state The state of the LazyColumn, including scroll positions and visible items
 * @param content Content for each item, given its index and the item
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <T : Any> PullToRefreshLazyColumn(
    items: List<T>,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    content: @Composable (Int, T) -> Unit,
) {
    var pulled by remember { mutableStateOf(false) }
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = {
            pulled = true
            onRefresh()
        },
        modifier = modifier,
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = state,
            contentPadding = PaddingValues(0.dp),
        ) {
            // The index passed to content is the item's position in items, not its key.
            itemsIndexed(items) { index, item ->
                content(index, item)
            }
        }

        if (isRefreshing) {
            // Runs onRefresh each time this block enters composition with isRefreshing true,
            // unless a pull started it, since a pull has already called onRefresh. The constant
            // key keeps it from relaunching on recomposition while the flag stays true.
            LaunchedEffect(true) {
                if (!pulled) {
                    onRefresh()
                }
                pulled = false
            }
        }
    }
}
