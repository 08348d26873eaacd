/*
 * Binds SearchHereButtonProvider across the app scope with an implementation that only forwards
 * its state and event callback to the SearchHereButton composable.
 */
package com.galvedex.android.search.here.impl

import androidx.compose.runtime.Composable
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.search.here.SearchHereButtonProvider
import com.galvedex.android.search.here.SearchHereEvent
import com.galvedex.android.search.here.SearchHereState
import unnamed.SearchHereButton

@ContributesBinding(AppScope::class)
class SearchHereButtonProviderImpl
    constructor() : SearchHereButtonProvider {
        @Composable
        override fun BuildSearchHereButton(
            searchHereState: SearchHereState,
            onSearchHereEvent: (SearchHereEvent) -> Unit,
        ) {
            // Events raised by the button flow straight back to the caller's onSearchHereEvent; no
            // state is kept here.
            SearchHereButton(searchHereState, onSearchHereEvent)
        }
    }
