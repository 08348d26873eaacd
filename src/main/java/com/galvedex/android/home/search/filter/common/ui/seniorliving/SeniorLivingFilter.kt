/*
 * Renders the 55+ communities filter as a radio button group whose options are the descriptions of
 * every SeniorCommunityType entry, in declaration order. The selected index comes from the menu
 * state, and each pick is wrapped in a SeniorCommunities update for the caller. A first-impression
 * event fires once when the composable enters composition.
 */
package com.galvedex.android.home.search.filter.common.ui.seniorliving

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.home.search.filter.common.R
import com.galvedex.android.home.search.filter.common.event.HomesFilterImpressionEvent
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate
import com.galvedex.android.home.search.filter.common.state.MenuFilterState
import com.galvedex.android.home.search.filter.common.ui.radiobutton.RadioButtonFilter

@Composable
fun SeniorLivingFilter(
    modifier: Modifier = Modifier,
    state: MenuFilterState = MenuFilterState(),
    onFirstImpression: (HomesFilterImpressionEvent) -> Unit = {},
    onRadioButtonUpdate: (HomesFilterUpdate.HomesFilterRadioButtonUpdate) -> Unit = {}
) {
    // The title becomes null through takeIf when the filter is shown in a bottom sheet. The option
    // list is remembered, so it is not rebuilt on recomposition.
    RadioButtonFilter(
        stringResource(
            R.string.homes_filter_55_plus_communities_text
        ).takeIf { !state.showInBottomSheet },
        remember { HomeSearchFilter.SeniorCommunityType.entries.map { it.description } },
        modifier,
        state.selectedIndex,
        true,
        false,
        null,
        null,
        null,
        state.isNew,
        null
    ) {
        onRadioButtonUpdate(HomesFilterUpdate.HomesFilterRadioButtonUpdate.SeniorCommunities(it))
    }

    // Keyed on Unit, so the impression is reported once each time the filter enters composition,
    // not on every recomposition.
    LaunchedEffect(Unit) {
        onFirstImpression(HomesFilterImpressionEvent.FILTER_55_IMPRESSION)
    }
}
