/*
 * Shows a dialog of radio-button rows for choosing a server sort order. SortDialog turns each
 * option into a label, marks the current order as selected, and draws one SortItemRadioButton per
 * label. Tapping a row passes the matching ServerSortOrder to onSortOrderSelected and then closes
 * the dialog through dialogDismissed.
 */
package com.galvedex.android.dialogs.property.sort

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.dialog.StyledAlertDialog
import com.galvedex.android.constellation.lib.compose.m3.radiobutton.constellationRadioButtonColors
import com.galvedex.android.constellation.lib.compose.m3.radiobutton.constellationRadioButtonTextColor
import com.galvedex.android.constellation.lib.compose.m3.radiobutton.StyledRadioButton
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.ui.base.resources.R
import com.galvedex.android.ui.base.util.SortOrderUtil

/**
 * @param selected [Boolean] if the radio button is in a selected state.
 */
@Composable
private fun SortItemRadioButton(
    selected: Boolean,
    label: String,
    modifier: Modifier = Modifier,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit = {},
) {
    // The whole row is the click target, and the row draws no indication of its own. The radio
    // button is given the same interaction source, so presses anywhere on the row reach it too.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = source,
                indication = null,
                enabled = true,
                onClickLabel = null,
                role = Role.RadioButton,
                onClick = onClick,
            )
            .clearAndSetSemantics {
                // clearAndSetSemantics replaces the semantics of the Text and the radio button, so
                // accessibility services see one node carrying the label, the radio role and the
                // selected state.
                contentDescription = label
                role = Role.RadioButton
                this.selected = selected
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val titleTextColor = constellationRadioButtonTextColor(enabled = true)
        Text(
            text = label,
            color = titleTextColor,
            style = Constellation.textStyle.body,
        )
        val radioButtonColors = constellationRadioButtonColors()
        StyledRadioButton(
            selected = selected,
            colors = radioButtonColors,
            interactionSource = source,
            onClick = onClick,
        )
    }
}

/**
 * The dialog has an empty confirm button, so choosing an item or dismissing the dialog are the
 * only ways to close it.
 */
@Composable
fun SortDialog(
    sortOptions: List<ServerSortOrder>,
    currentSelectedSortOrder: ServerSortOrder?,
    listLabelInstance: SortOrderUtil?,
    onSortOrderSelected: (sortOrder: ServerSortOrder) -> Unit,
    dialogDismissed: () -> Unit,
) {
    val context = LocalContext.current
    // mapNotNull drops any option whose label comes back null, and a null listLabelInstance gives
    // an empty list, so no rows are shown.
    val sortLabels = sortOptions.mapNotNull { listLabelInstance?.getListLabelInstance(it, context) }
    // indexOf gives -1 when the current order is null or not among the options. maxOf turns that
    // into 0, so the first row then shows as selected.
    val sortIndex = maxOf(0, sortOptions.indexOf(currentSelectedSortOrder))
    StyledAlertDialog(
        onDismissRequest = dialogDismissed,
        confirmButton = {},
        text = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Marking the title as a heading lets screen readers jump to it.
            Text(
                text = stringResource(R.string.server_sort_dialog_title),
                modifier = Modifier
                    .semantics { heading() }
                    .padding(bottom = Constellation.size.spacing.default),
                style = Constellation.textStyle.bodyBold,
            )
            LazyColumn {
                // A row's index is used both to decide which row is selected and to look up the
                // option in sortOptions.
                itemsIndexed(sortLabels) { index, label ->
                    SortItemRadioButton(
                        selected = index == sortIndex,
                        label = label,
                        onClick = remember(sortOptions, index, onSortOrderSelected, dialogDismissed) {
                            {
                                // The selection is reported first and the dialog is dismissed
                                // after it, so the caller receives the new order before the close
                                // callback runs.
                                val selectedSortOrder = sortOptions[index]
                                onSortOrderSelected(selectedSortOrder)
                                dialogDismissed()
                            }
                        },
                    )
                }
            }
        }
    },
    )
}
