/*
 * Draws the options as rows, each of which is a single tap target reporting its option's value. It
 * keeps no selection of its own, so a mark changes only after the owner puts a new selected set
 * into state. Single and multiple selection send the same event, leaving the owner to decide
 * whether a tap replaces or toggles.
 */
package com.galvedex.android.bottomsheet.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.galvedex.android.bottomsheet.core.BottomSheetEvent
import com.galvedex.android.bottomsheet.core.InteractionState
import com.galvedex.android.bottomsheet.slots.SelectionConfig
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.illuminate.common.ui.text.resolve

/**
 * A selection body: one row per option, a check box for a multiple selection and a radio button
 * for a single one, marked when [state] holds its value. Tapping a row reports
 * [BottomSheetEvent.SelectionChanged] with the option's value. With [noActions] the list keeps
 * the bottom space the action row would take.
 */
@Composable
fun RenderSelectionContent(
    config: SelectionConfig<Any?>,
    state: InteractionState.SelectionState,
    onEvent: (BottomSheetEvent) -> Unit,
    noActions: Boolean,
) {
    // Only bottom padding is set here; each row pads itself horizontally, so its tap area spans
    // the full width.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = if (noActions) Constellation.size.spacing.layout.default else 0.dp),
    ) {
        // Selection is tested with in on the set, so values match by equals; an option whose value
        // is null is marked when the set holds null.
        config.items.forEach { item ->
            val selected = item.value in state.selected
            // selectable sits before padding, so the padded area is tappable too, and it gives
            // accessibility services the role and the selected flag.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .selectable(
                        selected = selected,
                        role = if (config.multiSelect) Role.Checkbox else Role.RadioButton,
                        onClick = { onEvent(BottomSheetEvent.SelectionChanged(item.value)) },
                    )
                    .padding(
                        horizontal = Constellation.size.spacing.layout.default,
                        vertical = Constellation.size.spacing.tighter,
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (config.multiSelect) {
                    // With onCheckedChange = null the check box only displays; a tap on it goes to
                    // the row's selectable and is reported once.
                    Checkbox(checked = selected, onCheckedChange = null)
                } else {
                    // With onClick = null the radio button only displays, so it does not report a
                    // tap of its own.
                    RadioButton(selected = selected, onClick = null)
                }
                // The start padding separates the label from the control; the row's padding frames
                // both.
                Text(
                    text = item.label.resolve(),
                    modifier = Modifier.padding(start = Constellation.size.spacing.tighter),
                    color = Constellation.color.text.neutral,
                    style = Constellation.textStyle.body,
                )
            }
        }
    }
}
