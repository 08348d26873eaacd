/*
 * Renders a CURRENT_LOCATION suggestion row titled "Current Location" with the location outline
 * icon, leaving subtitle and query at their defaults.
 */
package com.galvedex.android.srp.autocomplete.screen.ui.menu

import androidx.compose.runtime.Composable
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.srp.autocomplete.screen.ui.state.SrpAutocompleteSuggestionState
import com.galvedex.android.srp.autocomplete.screen.ui.state.SrpAutocompleteSuggestionType

@Composable
private fun SrpAutocompleteSuggestionCurrentLocationContent() {
    SrpAutocompleteSuggestion(
        state = SrpAutocompleteSuggestionState(
            type = SrpAutocompleteSuggestionType.CURRENT_LOCATION,
            title = "Current Location",
        ),
        iconRes = R.drawable.ic_cn_location_outline,
    )
}
