/*
 * Supplies the search map UI by passing map rendering to SearchGoogleMap and building the draw
 * screen's top bar. Map events go straight to onMapEvent, while toolbar clicks become
 * SearchMapDrawToolbarEvent values sent to onEvent. The class keeps no state and has an empty
 * injectable constructor.
 */
package com.galvedex.android.compose.search.map.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.compose.search.map.SearchMapEvent
import com.galvedex.android.compose.search.map.SearchMapProvider
import com.galvedex.android.compose.search.map.SearchMapState
import com.galvedex.android.compose.search.map.draw.toolbar.SearchMapDrawToolbarEvent
import com.galvedex.android.constellation.lib.R as ConstellationR
import javax.inject.Inject

/**
 * Anvil binds this class as the SearchMapProvider implementation in AppScope.
 */
@ContributesBinding(AppScope::class)
class SearchMapProviderImpl @Inject constructor() : SearchMapProvider {
    @Composable
    override fun Content(
        state: SearchMapState,
        onMapEvent: (SearchMapEvent) -> Unit
    ) {
        // State and callback are forwarded unchanged, with no filtering or mapping of events.
        SearchGoogleMap(state = state, onMapEvent = onMapEvent)
    }

    @Composable
    override fun DrawScreenToolbar(
        isDoneButtonVisible: Boolean,
        onEvent: (SearchMapDrawToolbarEvent) -> Unit
    ) {
        // Clear is always offered; apply only once there is a drawing to apply.
        val clear = TopAppBarActionItem(
            text = stringResource(R.string.draw_screen_clear_button_label),
            onClick = { onEvent(SearchMapDrawToolbarEvent.OnClearButtonClicked) },
        )
        // Built on every composition even when hidden; highlight marks it as the main action.
        val apply = TopAppBarActionItem(
            text = stringResource(R.string.draw_screen_apply_button_label),
            highlight = true,
            onClick = { onEvent(SearchMapDrawToolbarEvent.OnApplyButtonClicked) },
        )
        // Actions appear clear first, then apply; the up arrow only emits OnUpButtonClicked and
        // leaves navigation to the receiver.
        StyledTopAppBar(
            title = stringResource(R.string.draw_screen_title_label),
            actionItems = if (isDoneButtonVisible) listOf(clear, apply) else listOf(clear),
            navigationIconRes = ConstellationR.drawable.ic_cn_arrow_left_outline,
            navigationIconDescription = stringResource(R.string.draw_screen_up_button_description),
            onNavigationClick = { onEvent(SearchMapDrawToolbarEvent.OnUpButtonClicked) },
        )
    }
}
