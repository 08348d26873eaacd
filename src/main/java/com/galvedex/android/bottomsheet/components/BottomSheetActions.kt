/*
 * Lays out one or two bottom-sheet action buttons and maps each action's style onto a
 * design-system button. BottomSheetActions handles the early exits, shared padding and Row or
 * Column arrangement. It then passes each action with a slot-specific modifier to ActionButton,
 * which builds a ButtonState from the resolved text and enabled flag and picks a filled, outlined
 * or bare button with a Brand or Caution color type.
 */
package com.galvedex.android.bottomsheet.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.BareButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.FilledButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.OutlinedButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.illuminate.common.ui.text.resolve

/**
 * Renders the bottom sheet's action buttons.
 *
 * Behavior:
 * - If both [action] and [otherAction] are null, returns without emitting anything.
 * - If [otherAction] is null, only [action] is rendered (full-width on its own).
 * - Otherwise, the layout is determined by [layout]:
 *     - [ActionsLayout.HORIZONTAL]: Row, [otherAction] on the leading side,
 *       [action] on the trailing side, each weighted equally and separated by
 *       [Constellation.size.spacing.tighter].
 *     - [ActionsLayout.VERTICAL]: Column, [action] on top and [otherAction]
 *       underneath, both full-width, separated by
 *       [Constellation.size.spacing.tighter].
 */
@Composable
fun BottomSheetActions(
    modifier: Modifier = Modifier,
    action: BottomSheetAction? = null,
    otherAction: BottomSheetAction? = null,
    layout: ActionsLayout = ActionsLayout.HORIZONTAL,
) {
    // Returning before rootModifier is built means the caller's modifier is never applied, so
    // nothing is emitted and no padded slot is left behind.
    if (action == null && otherAction == null) return

    // Tight horizontal and tighter vertical insets around the actions.
    val rootModifier = modifier
        .fillMaxWidth()
        .padding(
            horizontal = Constellation.size.spacing.layout.tight,
            vertical = Constellation.size.spacing.tighter,
        )

    // Only a lone action is short-circuited here; a lone otherAction falls through to the layout
    // branch and is still wrapped in a Row or Column.
    if ((action != null) && (otherAction == null)) {
        // With no container, the full-width and padding modifiers go straight onto the single
        // button.
        ActionButton(action, rootModifier)
        return
    }

    when (layout) {
        ActionsLayout.HORIZONTAL -> {
            Row(
                modifier = rootModifier,
                horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
                verticalAlignment = Alignment.Top,
            ) {
                // Both null checks are needed because only one of the two actions is guaranteed
                // non-null at this point. Equal weights split the width left after spacing, and a
                // lone otherAction with weight 1 takes the whole row.
                if (otherAction != null) ActionButton(otherAction, Modifier.weight(1f))
                if (action != null) ActionButton(action, Modifier.weight(1f))
            }
        }

        ActionsLayout.VERTICAL -> {
            Column(
                modifier = rootModifier,
                verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
                horizontalAlignment = Alignment.Start,
            ) {
                // Each button fills the padded Column width, so stacked buttons line up regardless
                // of label length.
                if (action != null) ActionButton(action, Modifier.fillMaxWidth())
                if (otherAction != null) ActionButton(otherAction, Modifier.fillMaxWidth())
            }
        }
    }
}

@Composable
private fun ActionButton(action: BottomSheetAction, modifier: Modifier = Modifier) {
    // The label is resolved and the enabled flag passed through on every recomposition, so a
    // disabled action is rendered by the styled button rather than by skipping it here.
    val buttonState = ButtonState(action.text.resolve(), enabled = action.enabled)
    when (action.style) {
        ActionStyle.PRIMARY -> StyledFilledButton(
            state = buttonState,
            modifier = modifier,
            type = FilledButtonColorType.Brand,
            onClick = action.onClick,
        )

        ActionStyle.SECONDARY -> StyledOutlinedButton(
            state = buttonState,
            modifier = modifier,
            type = OutlinedButtonColorType.Brand,
            onClick = action.onClick,
        )

        // TERTIARY gets the bare, lowest-emphasis button but keeps the Brand color type like
        // PRIMARY and SECONDARY.
        ActionStyle.TERTIARY -> StyledBareButton(
            state = buttonState,
            modifier = modifier,
            type = BareButtonColorType.Brand,
            onClick = action.onClick,
        )

        // DANGER reuses the filled button from PRIMARY and differs only in the Caution color type,
        // so both keep the same shape and emphasis.
        ActionStyle.DANGER -> StyledFilledButton(
            state = buttonState,
            modifier = modifier,
            type = FilledButtonColorType.Caution,
            onClick = action.onClick,
        )
    }
}
