/*
 * Renders a SCHOOL suggestion row titled "Sample High School" with subtitle "City Name, SN", the
 * school outline icon, searchQuery "High Sch" and hideDivider set to true.
 */
package com.galvedex.android.srp.autocomplete.screen.ui.menu

import androidx.compose.runtime.Composable
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.srp.autocomplete.screen.ui.state.SrpAutocompleteSuggestionState
import com.galvedex.android.srp.autocomplete.screen.ui.state.SrpAutocompleteSuggestionType

@Composable
private fun SrpAutocompleteSuggestionSchoolNoDividerContent() {
    // Same arguments as the school row with a divider, except hideDivider.
    SrpAutocompleteSuggestion(
        state = SrpAutocompleteSuggestionState(
            type = SrpAutocompleteSuggestionType.SCHOOL,
            title = "Sample High School",
            subtitle = "City Name, SN",
        ),
        searchQuery = "High Sch",
        titleImageRes = R.drawable.ic_cn_school_alternate_outline,
        hideDivider = true,
    )
}
