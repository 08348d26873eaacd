/*
 * Renders the listing-type filter section of a bottom sheet: an optional pair of radio buttons
 * choosing between agent and owner listings, followed by a checkbox list built by the provider.
 * State arrives through ListingTypeFiltersState and changes leave only through the two callbacks,
 * so the caller must pass back updated state for the selection to move.
 */
package com.galvedex.android.home.search.filter.forsale.ui.listingtype

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.radiobutton.LabeledRadioButton
import com.galvedex.android.home.search.filter.common.CommonFilterProvider
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate
import com.galvedex.android.home.search.filter.forsale.R
import com.galvedex.android.home.search.filter.forsale.event.HomesFilterTabUpdate
import com.galvedex.android.home.search.filter.forsale.ui.listingtype.state.ListingTypeFiltersState

@Composable
fun ListingTypeFilterInBottomSheet(modifier: Modifier = Modifier, state: ListingTypeFiltersState = ListingTypeFiltersState(), provider: CommonFilterProvider? = null, onTabUpdate: (HomesFilterTabUpdate) -> Unit = {}, onToggleUpdate: (HomesFilterUpdate.HomesFilterToggleUpdate) -> Unit = {}) {
    Column(modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // Comparing with "!= true" treats null like false, so the radio row is shown when the flag
        // is null or false and hidden only when it is true.
        if (state.isResultCommingled != true) {
            Row(horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top) {
                LabeledRadioButton(selected = state.mlsTabs.isMlsTabSelected,
                    label = stringResource(id = R.string.by_agent_no_count)) {
                    onTabUpdate(HomesFilterTabUpdate.MlsTab(true))
                }

                Spacer(modifier = Modifier.width(Constellation.size.spacing.default))

                // This button is selected exactly when the first is not, so one of the pair always
                // appears selected.
                LabeledRadioButton(selected = !state.mlsTabs.isMlsTabSelected,
                    label = stringResource(id = R.string.by_owner_no_count)) {
                    onTabUpdate(HomesFilterTabUpdate.MlsTab(false))
                }
            }
        }

        // With a null provider nothing is drawn below the radios. The flag passed is true when
        // results are commingled or the owner tab is chosen; for example, a null commingled flag
        // with the MLS tab selected gives false.
        provider?.BuildCheckboxFilterListContent(
            items = getListingTypes(
                state,
                (state.isResultCommingled == true || !state.mlsTabs.isMlsTabSelected),
                onToggleUpdate),
            modifier = Modifier
        )
    }
}
