/*
 * Renders a CURRENT_LOCATION suggestion row titled "Current Location" with the location outline
 * icon and hideDivider set to true, passing no subtitle, searchQuery or numMaxCharsForTitle.
 */
package com.galvedex.android.srp.autocomplete.screen.ui.menu

import androidx.compose.runtime.Composable
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.srp.autocomplete.screen.ui.state.SrpAutocompleteSuggestionState
import com.galvedex.android.srp.autocomplete.screen.ui.state.SrpAutocompleteSuggestionType

@Composable
private fun SrpAutocompleteSuggestionCurrentLocationNoDividerContent() {
    SrpAutocompleteSuggestion(
        state = SrpAutocompleteSuggestionState(
            type = SrpAutocompleteSuggestionType.CURRENT_LOCATION,
            title = "Current Location",
        ),
        titleImageRes = R.drawable.ic_cn_location_outline,
        hideDivider = true,
    )
}
