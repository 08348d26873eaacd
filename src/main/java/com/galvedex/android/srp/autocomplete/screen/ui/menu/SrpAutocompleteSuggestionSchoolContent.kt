/*
 * Renders a SCHOOL suggestion row titled "Sample High School" with subtitle "City Name, SN", the
 * school outline icon and query "High Sch".
 */
package com.galvedex.android.srp.autocomplete.screen.ui.menu

import androidx.compose.runtime.Composable
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.srp.autocomplete.screen.ui.state.SrpAutocompleteSuggestionState
import com.galvedex.android.srp.autocomplete.screen.ui.state.SrpAutocompleteSuggestionType

@Composable
private fun SrpAutocompleteSuggestionSchoolContent() {
    // The query "High Sch" occurs in the title starting at character index 7.
    SrpAutocompleteSuggestion(
        state = SrpAutocompleteSuggestionState(
            type = SrpAutocompleteSuggestionType.SCHOOL,
            title = "Sample High School",
            subtitle = "City Name, SN",
        ),
        query = "High Sch",
        iconRes = R.drawable.ic_cn_school_alternate_outline,
    )
}
