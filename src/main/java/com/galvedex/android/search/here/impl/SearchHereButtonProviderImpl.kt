/*
 * Binds MapSearchResetButtonProvider across the app scope with an implementation that only
 * forwards its state and event callback to the MapSearchResetButton composable.
 */
package com.galvedex.android.search.here.impl

import androidx.compose.runtime.Composable
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.map.search.reset.button.MapSearchResetButtonProvider
import com.galvedex.android.map.search.reset.button.MapSearchResetButtonState
import com.galvedex.android.map.search.reset.button.MapSearchResetEvent
import com.galvedex.android.map.search.reset.button.impl.MapSearchResetButton
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class SearchHereButtonProviderImpl
    @Inject constructor() : MapSearchResetButtonProvider {
        @Composable
        override fun BuildMapSearchResetButton(
            resetState: MapSearchResetButtonState,
            onEventOccurredAction: (MapSearchResetEvent) -> Unit,
        ) {
            // Events raised by the button flow straight back to the caller's onEventOccurredAction;
            // no state is kept here.
            MapSearchResetButton(resetState, onEventOccurredAction)
        }
    }
