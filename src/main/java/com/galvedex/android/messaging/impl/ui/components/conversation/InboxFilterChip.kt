/*
 * Draws the inbox filter as a chip that opens a dropdown of conversation filter options, driven
 * entirely by the passed InboxFilterState. It keeps no state of its own: the chip click and the
 * menu's dismissal both call onFilterButtonClick, and picking an item calls
 * onFilterOptionSelected, so the caller must update menuExpanded and selectedFilterOption for
 * anything on screen to change.
 */
package com.galvedex.android.messaging.impl.ui.components.conversation

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.chip.StyledElevatedFilterChip
import com.galvedex.android.constellation.lib.compose.m3.dropdown.StyledDropdownMenu
import com.galvedex.android.constellation.lib.compose.m3.dropdown.StyledDropdownMenuItem
import com.galvedex.android.messaging.impl.ui.screens.inbox.InboxFilterState

@Composable
internal fun InboxFilterChip(
    modifier: Modifier = Modifier,
    filterState: InboxFilterState,
    onFilterButtonClick: () -> Unit,
    onFilterOptionSelected: (ConversationListFilterOption) -> Unit,
) {
    // When filterVisible is false nothing is emitted, not even the Box carrying the modifier.
    if (!filterState.filterVisible) return

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        StyledDropdownMenu(
            expanded = filterState.menuExpanded,
            onDismissRequest = onFilterButtonClick,
        ) {
            // Items appear in the enum's declaration order.
            ConversationListFilterOption.entries.forEach { option ->
                StyledDropdownMenuItem(
                    text = stringResource(option.stringResource),
                    onClick = { onFilterOptionSelected(option) },
                )
            }
        }
        // selected is always false, so only the label text reflects the current option.
        StyledElevatedFilterChip(
            selected = false,
            onClick = onFilterButtonClick,
            label = {
                Text(text = stringResource(filterState.selectedFilterOption.stringResource))
            },
            trailingIcon = filterState.menuExpanded,
        )
    }
}
