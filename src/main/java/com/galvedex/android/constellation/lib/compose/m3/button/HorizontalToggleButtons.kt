/*
 * Draws a horizontal row of outlined toggle buttons whose look follows their selection state. The
 * multi-selection composable turns the selected indices into a set. For each button it then picks
 * colors, border width and stacking order from that set, trims corners so the row reads as one
 * segmented control, and sets collection and per-item semantics. Clicks report only the button's
 * index. The single-selection variant keeps no state and forwards everything with its one index
 * wrapped in a list, so callers own the selection and must pass updated indices back on
 * recomposition.
 */
package com.galvedex.android.constellation.lib.compose.m3.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter
import com.galvedex.android.constellation.lib.compose.utils.horizontalCollectionInfo
import com.galvedex.android.constellation.lib.compose.utils.horizontalCollectionItemInfo

/**
 * Renders one button per entry in buttonStates, in order. Selection is read, not stored: an index
 * counts as selected only if it appears in selectedIndices, so out-of-range or negative values
 * select nothing and duplicates collapse. An empty buttonStates yields an empty row. Defaults to
 * the checkbox role because several buttons may be on at once.
 */
@Composable
fun HorizontalMultiSelectionToggleButtons(
    buttonStates: List<ButtonState>,
    selectedIndices: List<Int>,
    modifier: Modifier = Modifier,
    weighted: Boolean = false,
    selectedContentColor: Color = Constellation.colorT3.buttonOutlinedNeutralSelected.label.default,
    selectedContainerColor: Color = Constellation.colorT3.buttonOutlinedNeutralSelected.bg.default,
    unselectedContentColor: Color = getOutlinedButtonContentColor(OutlinedButtonColorType.Neutral),
    disabledContentColor: Color = getOutlinedButtonDisabledContentColor(OutlinedButtonColorType.Neutral),
    selectedBorderColor: Color = Constellation.colorT3.buttonOutlinedNeutralSelected.border.default,
    borderColor: Color = getOutlinedButtonBorderColor(OutlinedButtonColorType.Neutral),
    shape: CornerBasedShape = constellationButtonShape(),
    contentPadding: PaddingValues = constellationButtonContentPadding(ButtonSize.Large),
    role: Role = Role.Checkbox,
    onButtonClick: (index: Int) -> Unit,
) {
    // A set removes duplicate indices and makes each per-button membership check constant time.
    val selected = selectedIndices.toSet()
    val defaultColors = Constellation.sizeT3.button
    // Unselected and selected buttons use different border widths, both read from the button size
    // tokens.
    val borderWidth = defaultColors.border
    val selectedBorderWidth = defaultColors.borderSelected

    Row(
        modifier = modifier.debugHighlighter()
            .semantics {
                // Gives the row's size so accessibility services can announce each button's
                // position within the group.
                collectionInfo = horizontalCollectionInfo(rowSize = buttonStates.size)
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        buttonStates.forEachIndexed { index, it ->
            val isSelected = selected.contains(index)
            // Weight is only reachable inside the Row scope. When weighted is set, every button
            // takes an equal share of the width, though the minimum width below still applies.
            val stateModifier = if (weighted) Modifier.weight(1f) else Modifier
            // With a 1dp border, the button at index 3 shifts 3dp left. Selected buttons get
            // zIndex 1 so their border, drawn over the shared overlap, is not covered by a
            // neighbour.
            val customModifier = Modifier
                .semantics {
                    // The role and selected flag let accessibility services announce the button as
                    // a checkbox or radio button that is on or off.
                    this.role = role
                    this.selected = isSelected

                    collectionItemInfo = horizontalCollectionItemInfo(
                        columnIndex = index
                    )
                }
                .then(stateModifier)
                .defaultMinSize(minWidth = TOGGLE_BUTTONS_MIN_WIDTH)
                // Neighbouring buttons overlap by one border width so their borders are shared
                .offset(x = -(borderWidth * index))
                .zIndex(if (isSelected) 1f else 0f)

            // The first button keeps only its start corners, the last keeps only its end corners,
            // and the rest are square. The when checks index 0 before the last index.
            val newShape = when (index) {
                0 -> shape.copy(topEnd = ZeroCornerSize, bottomEnd = ZeroCornerSize) // first
                buttonStates.size - 1 -> shape.copy(topStart = ZeroCornerSize, bottomStart = ZeroCornerSize) // last
                else -> RectangleShape // interior
            }

            // An unselected container falls back to the neutral outlined palette, while the other
            // unselected colors come from parameters. The click lambda passes the loop index, not
            // the state.
            ConfigurableOutlinedButton(
                state = it,
                modifier = customModifier,
                size = ButtonSize.Large,
                containerColor = if (isSelected) {
                    selectedContainerColor
                } else {
                    getOutlinedButtonContainerColor(
                        OutlinedButtonColorType.Neutral
                    )
                },
                contentColor = if (isSelected) {
                    selectedContentColor
                } else {
                    unselectedContentColor
                },
                borderColor = if (isSelected) selectedBorderColor else borderColor,
                disabledContentColor = disabledContentColor,
                shape = newShape,
                contentPadding = contentPadding,
                borderWidth = if (isSelected) selectedBorderWidth else borderWidth,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            ) { onButtonClick(index) }
        }
    }
}

/**
 * Single-choice wrapper that passes selectedIndex as a one-element list, so at most one button
 * shows as selected. It defaults to the radio button role, and every other parameter goes through
 * unchanged.
 */
@Composable
fun HorizontalToggleButtons(
    buttonStates: List<ButtonState>,
    selectedIndex: Int,
    modifier: Modifier = Modifier,
    weighted: Boolean = false,
    selectedContentColor: Color = Constellation.colorT3.buttonOutlinedNeutralSelected.label.default,
    selectedContainerColor: Color = Constellation.colorT3.buttonOutlinedNeutralSelected.bg.default,
    unselectedContentColor: Color = getOutlinedButtonContentColor(OutlinedButtonColorType.Neutral),
    disabledContentColor: Color = getOutlinedButtonDisabledContentColor(OutlinedButtonColorType.Neutral),
    selectedBorderColor: Color = Constellation.colorT3.buttonOutlinedNeutralSelected.border.default,
    borderColor: Color = getOutlinedButtonBorderColor(OutlinedButtonColorType.Neutral),
    shape: CornerBasedShape = constellationButtonShape(),
    contentPadding: PaddingValues = constellationButtonContentPadding(ButtonSize.Large),
    role: Role = Role.RadioButton,
    onButtonClick: (index: Int) -> Unit,
) {
    HorizontalMultiSelectionToggleButtons(
        buttonStates = buttonStates,
        selectedIndices = listOf(selectedIndex),
        modifier = modifier,
        weighted = weighted,
        selectedContentColor = selectedContentColor,
        selectedContainerColor = selectedContainerColor,
        unselectedContentColor = unselectedContentColor,
        disabledContentColor = disabledContentColor,
        selectedBorderColor = selectedBorderColor,
        borderColor = borderColor,
        shape = shape,
        contentPadding = contentPadding,
        role = role,
        onButtonClick = onButtonClick,
    )
}

/**
 * Lower bound on each button's width, applied even when the buttons are weighted.
 */
private val TOGGLE_BUTTONS_MIN_WIDTH = 36.dp

private val horizontalButtonStates = listOf(
    ButtonState(iconResId = R.drawable.ic_cn_arrow_left_outline),
    ButtonState(iconResId = R.drawable.ic_cn_arrow_up_outline),
    ButtonState(iconResId = R.drawable.ic_cn_arrow_down_outline),
    ButtonState(iconResId = R.drawable.ic_cn_arrow_right_outline),
)
