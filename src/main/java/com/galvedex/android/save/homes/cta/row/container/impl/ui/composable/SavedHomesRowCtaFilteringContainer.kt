/*
 * Draws the saved-homes row with a Sort button, an optional Compare button and, when the state
 * asks for it, the sort dialog. The composable keeps no state of its own. Each user action is only
 * reported through onEvent as a SavedHomesRowCtaFilteringEvent, and the screen changes only when
 * the caller passes in an updated state. The dialog is drawn through the injected
 * SortDialogContent, which gets the state's sort options and selected order.
 */
package com.galvedex.android.save.homes.cta.row.container.impl.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.OutlinedButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.dialogs.property.sort.SortDialogContent
import com.galvedex.android.save.homes.cta.row.container.impl.R
import com.galvedex.android.save.homes.cta.row.container.impl.ui.state.SavedHomesRowCtaFilteringContainerState
import com.galvedex.android.save.homes.cta.row.container.impl.ui.viewmodel.event.SavedHomesRowCtaFilteringEvent
import com.galvedex.android.save.homes.cta.row.container.impl.ui.viewmodel.event.SavedHomesRowCtaFilteringEvent.OnCompareClicked
import com.galvedex.android.save.homes.cta.row.container.impl.ui.viewmodel.event.SavedHomesRowCtaFilteringEvent.OnSortClicked
import com.galvedex.android.save.homes.cta.row.container.impl.ui.viewmodel.event.SavedHomesRowCtaFilteringEvent.OnSortDialogDismissed
import com.galvedex.android.save.homes.cta.row.container.impl.ui.viewmodel.event.SavedHomesRowCtaFilteringEvent.OnSortOrderSelected

@Composable
fun SavedHomesRowCtaFilteringContainer(
    modifier: Modifier = Modifier,
    state: SavedHomesRowCtaFilteringContainerState,
    sortDialogContent: SortDialogContent,
    onEvent: (SavedHomesRowCtaFilteringEvent) -> Unit
) {
    // Choosing an option or dismissing only emits OnSortOrderSelected or OnSortDialogDismissed.
    // The dialog is composed again on every recomposition until the caller's state sets
    // showSortDialog to false.
    if (state.showSortDialog) {
        sortDialogContent.Content(
            items = state.sortOptions,
            currentOption = state.selectedSortOrder,
            onSortSelected = { onEvent(OnSortOrderSelected(it)) },
            onDismiss = { onEvent(OnSortDialogDismissed) }
        )
    }
    // SpaceBetween puts Sort at the start and Compare at the end of the full-width row. When
    // Compare is not composed, Sort sits alone at the start.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(Constellation.size.spacing.default),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Tapping Sort only emits OnSortClicked, and the dialog appears only after the state's
        // showSortDialog becomes true.
        StyledOutlinedButton(
            state = ButtonState(
                text = stringResource(id = R.string.sort),
                iconResId = ConstellationR.drawable.ic_cn_sort_descending_outline
            ),
            onClick = { onEvent(OnSortClicked) }
        )
        // Compare is composed only when the state enables side-by-side comparison. It uses the
        // Neutral outlined color type, while Sort keeps the default type.
        if (state.isSideBySideComparisonEnabled) {
            StyledOutlinedButton(
                state = ButtonState(
                    text = stringResource(id = R.string.compare),
                    iconResId = ConstellationR.drawable.ic_cn_home_compare_outline
                ),
                type = OutlinedButtonColorType.Neutral,
                onClick = { onEvent(OnCompareClicked) }
            )
        }
    }
}
