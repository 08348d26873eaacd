package com.galvedex.android.compose.search.map.impl

import androidx.compose.runtime.Composable
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.compose.search.map.SearchMapEvent
import com.galvedex.android.compose.search.map.SearchMapProvider
import com.galvedex.android.compose.search.map.SearchMapState

/**
 * Anvil binds this as SearchMapProvider in AppScope, so whatever injects the interface receives
 * this class.
 */
@ContributesBinding(AppScope::class)
class SearchMapProviderImpl : SearchMapProvider {
    @Composable
    override fun Content(
        state: SearchMapState,
        onMapEvent: (SearchMapEvent) -> Unit
    ) {
        // Passes state and callback through unchanged.
        SearchGoogleMap(state = state, onMapEvent = onMapEvent)
    }
}
