/*
 * Draws the bedrooms filter menu: a toggle group of bedroom options above an exact-match checkbox.
 * The checkbox state is kept locally. It decides which label each option shows, and it is sent
 * with every selection as a menu update. Ticking or clearing the checkbox updates that local state
 * and reports a separate toggle update, so the option labels switch to match.
 */
package com.galvedex.android.home.search.filter.common.ui.togglegroup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.checkbox.LabeledCheckbox
import com.galvedex.android.home.search.filter.common.R
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate
import com.galvedex.android.home.search.filter.common.state.MenuFilterState
import com.galvedex.android.home.search.filter.values.BedroomsValue

@Composable
fun BedroomsMenuFilter(
    modifier: Modifier = Modifier,
    state: MenuFilterState = MenuFilterState(),
    exactMatch: Boolean = false,
    onToggleUpdate: (HomesFilterUpdate.HomesFilterToggleUpdate) -> Unit = {},
    onMenuUpdate: (HomesFilterUpdate.HomesFilterMenuUpdate) -> Unit = {},
) {
    // Because remember has no key, the exactMatch argument only seeds the first composition. Later
    // changes to that argument are ignored while this stays composed, and from then on only the
    // checkbox changes the value.
    var exactMatchState by remember { mutableStateOf(exactMatch) }
    // Only values that have a "min only" description are offered as toggle options
    val optionsWithMinOnly = BedroomsValue.entries.filter { it.minOnlyDescriptionId != null }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When an option is chosen, the callback passes it along with the exact-match flag as it
        // stands at that moment.
        ToggleGroupFilter(
            values = optionsWithMinOnly.map {
                // With exact match on, each option uses its plain description. Otherwise it uses
                // its min-only description.
                val id = if (exactMatchState) {
                    it.descriptionId
                } else {
                    it.minOnlyDescriptionId ?: BedroomsValue.ANY.descriptionId
                }
                stringResource(id)
            },
            modifier = Modifier.padding(horizontal = Constellation.size.spacing.default),
            title = if (state.showInBottomSheet) {
                null
            } else {
                stringResource(R.string.home_filter_bedrooms_text)
            },
            state = state,
            onSelect = { onMenuUpdate(HomesFilterUpdate.HomesFilterMenuUpdate.BedroomsMenu(it, exactMatchState)) }
        )

        // Exact matched checkbox
        LabeledCheckbox(
            checked = exactMatchState,
            label = stringResource(id = R.string.home_filter_bedrooms_exact_match_text),
            modifier = Modifier
                .padding(start = Constellation.size.spacing.micro.default)
                .fillMaxWidth(),
            onCheckedChange = {
                exactMatchState = it
                onToggleUpdate(HomesFilterUpdate.HomesFilterToggleUpdate.BedroomsExactMatch(it))
            }
        )
    }
}
