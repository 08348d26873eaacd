/*
 * Draws a tri-state checkbox beside a text label as one clickable row. The row and the inner
 * StyledTriStateCheckbox get the same interactionSource and onClick, so press state is shared and
 * the row itself draws no indication. The row's semantics replace those of its children, so
 * accessibility sees one checkbox node holding the label text, state and enabled flag. Spacing
 * between box and label depends on whether a minimum interactive size is in effect.
 */
package com.galvedex.android.constellation.lib.compose.m3.checkbox

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter

/**
 * The composable holds no state of its own: a click only calls onClick, and the caller must pass
 * back a new state for the box to change.
 */
@Composable
fun LabeledTriStateCheckbox(
    state: ToggleableState,
    label: AnnotatedString,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    collectionItemInfo: CollectionItemInfo? = null,
    labelTopAligned: Boolean = false,
    colors: CheckboxColors = constellationCheckboxColors(),
    textColor: Color = constellationCheckBoxTextColor(enabled),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit = {},
) {

    // When no minimum touch size is set, the checkbox gets an explicit end gap before the label.
    // Otherwise the gap is 0.dp, and a top-aligned label gets extra top padding instead.
    val minimumInteractiveComponentSizeUnspecified = LocalMinimumInteractiveComponentSize.current == Dp.Unspecified

    Row(
        modifier = modifier
            .debugHighlighter()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                role = Role.Checkbox,
                onClick = onClick,
            )
            // The whole row is exposed to accessibility as a single checkbox node.
            .clearAndSetSemantics {
                // Only the plain text of the AnnotatedString is announced, so span styling is
                // dropped.
                contentDescription = label.text
                role = Role.Checkbox
                toggleableState = state
                // The collection position is set only when the caller supplies one, for example
                // for an item in a list.
                collectionItemInfo?.let {
                    this.collectionItemInfo = collectionItemInfo
                }
                // This marks the node as disabled for accessibility, matching the enabled flag
                // passed to clickable.
                if (!enabled) {
                    disabled()
                }
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = if (labelTopAligned) Alignment.Top else Alignment.CenterVertically,
    ) {
        StyledTriStateCheckbox(
            state = state,
            modifier = Modifier
                .padding(
                    start = 0.dp,
                    top = 0.dp,
                    end = if (minimumInteractiveComponentSizeUnspecified) Constellation.sizeT3.labeledControl.gapControlToLabel else 0.dp,
                    bottom = 0.dp,
                )
                .testTag("Checkbox Field Tag"),
            enabled = enabled,
            colors = colors,
            interactionSource = interactionSource,
            onClick = onClick,
        )
        // The label has no click handler of its own, so taps on it are handled by the row's
        // clickable.
        Text(
            text = label,
            modifier = if (labelTopAligned && !minimumInteractiveComponentSizeUnspecified) {
                Modifier.padding(top = Constellation.sizeT3.labeledControl.lgTapTopAlignLabelPaddingTop)
            } else {
                Modifier
            },
            color = textColor,
            style = Constellation.textStyle.body,
        )
    }
}
