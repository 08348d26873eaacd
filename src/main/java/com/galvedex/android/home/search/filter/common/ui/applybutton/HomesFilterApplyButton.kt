/*
 * Renders a full-width filled button whose label reports how many results the current filters
 * would give, and passes each click to the caller as an apply event. The label is chosen from
 * string resources by count, then wrapped in a button state.
 */
package com.galvedex.android.home.search.filter.common.ui.applybutton

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.home.search.filter.common.R
import com.galvedex.android.home.search.filter.common.event.HomesFilterUiEvent
import com.galvedex.android.home.search.filter.common.impl.R as ImplR

@Composable
fun HomesFilterApplyButton(
    modifier: Modifier = Modifier,
    count: Int = 0,
    ungroupedCount: Int? = null,
    onEvent: (HomesFilterUiEvent) -> Unit = { },
) {
    // An ungrouped count, when present, takes precedence over the plain count.
    val buttonText = if (ungroupedCount != null) {
        // A zero ungrouped count uses the same no-results string as the plain path, so both paths
        // read the same when nothing matches.
        if (ungroupedCount == 0) {
            stringResource(id = R.string.homes_filter_apply_count_none)
        } else {
            // The count is passed twice: once to pick the plural form and once as the format
            // argument for the number.
            pluralStringResource(
                ImplR.plurals.homes_filter_see_results_ungrouped,
                ungroupedCount,
                ungroupedCount
            )
        }
    } else {
        when (count) {
            0 -> stringResource(id = R.string.homes_filter_apply_count_none)
            // Only a count of one gets its own string; a count of 5, for example, falls through to
            // the plural string formatted with 5.
            1 -> stringResource(id = ImplR.string.homes_filter_see_one_results)
            else -> stringResource(id = ImplR.string.homes_filter_see_plural_results, count)
        }
    }

    val buttonState = ButtonState(text = buttonText)
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // The click sends no data, only the apply event.
        StyledFilledButton(
            state = buttonState,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Constellation.size.spacing.default)
                .testTag("homes_filter_apply_button"),
            onClick = { onEvent(HomesFilterUiEvent.OnApplyButtonClicked) }
        )
    }
}
