/*
 * Draws the sheet screen that lists the saved commute destinations, each with its travel time and
 * time of day, plus a button to add one. LocationSummaryScreen gets a LocationSummaryViewModel
 * through tangleViewModel, collects its state and passes it with three handlers to
 * LocationSummaryScreenContent, which holds no state. The content switches between an empty layout
 * and a list layout depending on whether the state has any destinations. Each row's close button
 * reports the destination that row shows.
 */
package com.galvedex.android.multicommute.bottomsheet.impl.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.multicommute.bottomsheet.impl.R
import com.galvedex.android.multicommute.bottomsheet.impl.viewmodel.LocationSummaryViewModel
import com.galvedex.android.multicommute.bottomsheet.impl.viewmodel.state.LocationSummaryItem
import com.galvedex.android.multicommute.bottomsheet.impl.viewmodel.state.LocationSummaryScreenState
import com.galvedex.android.multicommute.data.CommuteDestination
import tangle.viewmodel.compose.tangleViewModel

@Composable
fun LocationSummaryScreen() {
    val viewModel: LocationSummaryViewModel = tangleViewModel()
    // collectAsStateWithLifecycle collects only while the lifecycle is at least started, and each
    // new state recomposes the content.
    val state by viewModel.locationSummaryState.collectAsStateWithLifecycle()
    LocationSummaryScreenContent(
        state = state,
        onAddDestinationClicked = viewModel::onAddDestinationClicked,
        onRemoveDestinationClicked = viewModel::onRemoveDestinationClicked,
        onCloseClicked = viewModel::onCloseClicked,
    )
}

/**
 * The saved daily spots, each with how long the user is willing to travel there; with none saved,
 * the empty message and the call to add the first one.
 */
@Composable
fun LocationSummaryScreenContent(
    state: LocationSummaryScreenState,
    onAddDestinationClicked: () -> Unit,
    onRemoveDestinationClicked: (CommuteDestination) -> Unit,
    onCloseClicked: () -> Unit,
) {
    // The column scrolls, so a long list stays reachable inside the sheet instead of being cut
    // off.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CommuteTimeHeader(onCloseClicked = onCloseClicked)
        Text(
            text = stringResource(R.string.location_summary_add_places_you_go),
            modifier = Modifier
                .padding(top = Constellation.size.spacing.default)
                .padding(horizontal = Constellation.size.spacing.default),
            style = Constellation.textStyle.body,
        )
        // The same emptiness test is made here for the body and below for the button. Empty gives
        // the message and a filled add button; otherwise it gives the rows, the explanation and an
        // outlined add-another button.
        if (state.destinations.isEmpty()) {
            Text(
                text = stringResource(R.string.location_summary_no_daily_spots_added),
                modifier = Modifier
                    .padding(top = Constellation.size.spacing.default)
                    .padding(horizontal = Constellation.size.spacing.default),
                style = Constellation.textStyle.bodySmall,
            )
        } else {
            // Each row is preceded by its own divider, so three destinations give three dividers
            // here, plus the shared one after the list.
            state.destinations.forEach { item ->
                HorizontalLineDivider(Modifier.padding(top = Constellation.size.spacing.default))
                // The lambda captures this item, so the remove handler gets the item's
                // CommuteDestination rather than the summary item.
                LocationSummaryRow(item = item, onRemoveClicked = { onRemoveDestinationClicked(item.commuteDestination) })
            }
            // The estimate explanation appears only under a non-empty list.
            Text(
                text = stringResource(R.string.location_summary_estimate_explanation),
                modifier = Modifier
                    .padding(top = Constellation.size.spacing.default)
                    .padding(horizontal = Constellation.size.spacing.default),
                style = Constellation.textStyle.bodySmall,
            )
        }
        // Drawn in both cases, between the body and the add button.
        HorizontalLineDivider(Modifier.padding(top = Constellation.size.spacing.default))
        if (state.destinations.isEmpty()) {
            StyledFilledButton(
                state = ButtonState(text = stringResource(R.string.location_summary_add_a_daily_spot)),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Constellation.size.spacing.default),
                onClick = onAddDestinationClicked,
            )
        } else {
            // Both buttons call the same add handler; only style and text change with the list.
            StyledOutlinedButton(
                state = ButtonState(text = stringResource(R.string.location_summary_add_another_spot)),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Constellation.size.spacing.default),
                onClick = onAddDestinationClicked,
            )
        }
    }
}

/**
 * Draws one destination as a weighted column of label, address and travel line, with the remove
 * button at the end.
 */
@Composable
private fun LocationSummaryRow(item: LocationSummaryItem, onRemoveClicked: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Constellation.size.spacing.tightest)
            .padding(start = Constellation.size.spacing.default),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            // A custom label wins when it is not null; otherwise the label comes from the item's
            // string resource.
            Text(
                text = item.customLabel ?: stringResource(item.labelResId),
                style = Constellation.textStyle.bodyBold,
            )
            Text(
                text = item.commuteDestination.address,
                style = Constellation.textStyle.bodySmall,
            )
            // Joins two resources with " · ": the travel time format filled with the minutes, then
            // the time of day text.
            Text(
                text = stringResource(item.travelTimeResId, item.travelTimeMinutes) + " · " +
                    stringResource(item.timeOfDayResId),
                style = Constellation.textStyle.bodySmall,
            )
        }
        // The click passes no arguments; the destination was bound into onRemoveClicked when the
        // row was built.
        IconButton(onClick = onRemoveClicked) {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = stringResource(R.string.location_summary_remove_commute_destination_content_description),
            )
        }
    }
}
