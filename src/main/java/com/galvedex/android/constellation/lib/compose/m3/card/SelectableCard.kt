package com.galvedex.android.constellation.lib.compose.m3.card

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter

/**
 * Compact card that make it easier to identify whether the card is selected or unselected.
 *
 * <b style="color:red">IT IS INVALID ACCESSIBILITY USE, TO USE THIS COMPOSABLE AS A `CHECKBOX` OR A
 * `RADIO BUTTON`. USE THIS IN PLACE OF THE BUTTON TYPE ONLY WHEN DESIGNER SPECIFIES TO DO SO.</b>
 *
 * Instead of using SelectableCard, consider
 *  - Using .Checkbox , when user can select multiple entries
 *  - Using .RadioButton , when only one selection is allowed among multiple options
 *
 * The standard accessibility modifiers, such as `onClickLabel`, should be added to indicate the
 * click functionality of the card for TalkBack users. Additionally, mark the content from the
 * screen reader to avoid information duplication for TalkBack users who may get confused.
 *
 * @param selected - Whether the SelectableCard is selected.
 * @param onClick - The click lambda for which this card should call.
 * @param modifier - The extended modifier.
 * @param enabled - Whether this card is enabled.
 * @param shape - The shape for this card.
 * @param containerColor - The container color (background) for this card.
 * @param contentColor - The content color for this card.
 * @param interactionSource - The interaction source for this card.
 * @param content - The content Composable part for this card.
 */
@Composable
public fun SelectableCard(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = Constellation.sizeT3.card.shape,
    containerColor: Color = getSelectableCardBackgroundColor(selected),
    contentColor: Color = Constellation.colorT3.card.content,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable ColumnScope.() -> Unit
) {
    // The toggle ignores the value it is handed and only calls onClick, so the caller owns the
    // selected state and it shows only through the selected argument.
    val filterModifier = modifier
        .debugHighlighter()
        .toggleable(
            value = selected,
            onValueChange = { onClick() },
            enabled = enabled,
            role = Role.Checkbox
        )

    // The disabled colors are still chosen by selection, so a disabled card keeps showing whether
    // it is selected. A containerColor passed by the caller applies only while the card is
    // enabled.
    Card(
        onClick = onClick,
        modifier = filterModifier,
        enabled = enabled,
        shape = shape,
        colors = CardDefaults.cardColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = getDisabledSelectableCardBackgroundColor(selected),
            disabledContentColor = Constellation.colorT3.card.contentDisabled
        ),
        elevation = CardDefaults.cardElevation(),
        border = selectableCardBorderStroke(selected, enabled),
        interactionSource = interactionSource,
        content = content
    )
}

/**
 * This is only the default for containerColor. It follows selection only when the caller does not
 * pass a color of its own.
 */
@Composable
private fun getSelectableCardBackgroundColor(selected: Boolean): Color {
    return if (selected) {
        Constellation.colorT3.card.selected.bg
    } else {
        Constellation.colorT3.card.unselected.bg
    }
}

/**
 * This has no parameter override, so every disabled card gets these backgrounds, whatever
 * containerColor is passed.
 */
@Composable
private fun getDisabledSelectableCardBackgroundColor(selected: Boolean): Color {
    return if (selected) {
        Constellation.colorT3.card.selected.bgDisabled
    } else {
        Constellation.colorT3.card.unselected.bgDisabled
    }
}

@Composable
private fun selectableCardBorderStroke(selected: Boolean, enabled: Boolean): BorderStroke {
    val color: Color
    val width: Dp
    // The border color comes from all four combinations of enabled and selected, unlike the width
    // below.
    if (enabled) {
        if (selected) {
            color = Constellation.colorT3.card.selected.border
        } else {
            color = Constellation.colorT3.card.unselected.border
        }
    } else {
        if (selected) {
            color = Constellation.colorT3.card.selected.borderDisabled
        } else {
            color = Constellation.colorT3.card.unselected.borderDisabled
        }
    }
    // The border width depends only on the selection state, not on whether the card is enabled.
    if (selected) {
        width = Constellation.sizeT3.card.borderSelected
    } else {
        width = Constellation.sizeT3.card.border
    }
    return BorderStroke(width, color)
}
