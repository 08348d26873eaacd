/*
 * Draws a Material 3 radio button followed by a text label in one row, so a tap anywhere on the
 * row runs the same onClick. The row gets a single merged accessibility node that takes its
 * description from the label. The row's clickable and the inner button share one interaction
 * source. Spacing between control and label depends on whether a minimum interactive component
 * size is in effect. A String overload wraps its label and forwards to the AnnotatedString
 * version.
 */
package com.galvedex.android.constellation.lib.compose.m3.radiobutton

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.RadioButtonColors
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
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter

@Composable
public fun LabeledRadioButton(
    selected: Boolean,
    annotatedLabel: AnnotatedString,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    collectionItemInfo: CollectionItemInfo? = null,
    alignLabelTop: Boolean = false,
    colors: RadioButtonColors = constellationRadioButtonColors(),
    labelColor: Color = constellationRadioButtonTextColor(enabled = enabled),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit = {},
) {
    // When this size is Dp.Unspecified, the code adds its own gap after the control and skips the
    // top offset on the label.
    val minInteractiveComponentSize = LocalMinimumInteractiveComponentSize.current
    val isUnspecified = minInteractiveComponentSize == Dp.Unspecified

    // The row, not just the button, is the click target; indication is null, so pressing the row
    // draws no ripple of its own.
    Row(
        modifier = modifier.debugHighlighter()
            // Clickable label semantics
            .clickable(
                interactionSource = interactionSource,
                indication = null, // No ripple effect expected
                enabled = enabled,
                onClickLabel = null,
                role = Role.RadioButton,
                onClick = onClick,
            )
            // Clear semantics from inner radio button, replaced with merged node
            .clearAndSetSemantics {
                // Only the plain text goes into the description; span styles in the
                // AnnotatedString are dropped, so a label "Yes" in bold is announced as "Yes".
                contentDescription = annotatedLabel.text
                role = Role.RadioButton
                this.selected = selected

                // Left unset when null, so the node gets no position info inside a list or group.
                collectionItemInfo?.let {
                    this.collectionItemInfo = it
                }

                // Marks the merged node as disabled; the row's clickable is also turned off
                // through enabled.
                if (!enabled) {
                    disabled()
                }
            },
        verticalAlignment = if (alignLabelTop) Alignment.Top else Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The end gap is added only when no minimum size is in effect; otherwise the control sits
        // directly against the label.
        val controlModifier = Modifier
            .padding(
                start = 0.dp, top = 0.dp,
                end = (if (isUnspecified) Constellation.sizeT3.labeledControl.gapControlToLabel else 0.dp),
                bottom = 0.dp,
            )
            .testTag("Radio Button Field Tag")

        // The label is pushed down only when top-aligned and a minimum size is in effect; in every
        // other case it gets no offset.
        val offsetModifier = if (alignLabelTop && !isUnspecified) {
            Modifier.padding(start = 0.dp, top = Constellation.sizeT3.labeledControl.lgTapTopAlignLabelPaddingTop, end = 0.dp, bottom = 0.dp)
        } else {
            Modifier
        }

        // Gets the same interactionSource and onClick as the row's clickable, so clicking the
        // control also runs onClick.
        StyledRadioButton(
            selected = selected,
            modifier = controlModifier,
            enabled = enabled,
            colors = colors,
            interactionSource = interactionSource,
            onClick = onClick,
        )

        // Label part of the radio button
        Text(
            text = annotatedLabel,
            modifier = offsetModifier,
            color = labelColor,
            style = Constellation.textStyle.body,
        )
    }
}

/**
 * Wraps the plain label in an unstyled AnnotatedString and passes every other argument through
 * unchanged, including the remembered interaction source.
 */
@Composable
public fun LabeledRadioButton(
    selected: Boolean,
    label: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    collectionItemInfo: CollectionItemInfo? = null,
    alignLabelTop: Boolean = false,
    colors: RadioButtonColors = constellationRadioButtonColors(),
    labelColor: Color = constellationRadioButtonTextColor(enabled = enabled),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit = {},
) {
    LabeledRadioButton(
        selected = selected,
        annotatedLabel = AnnotatedString(label),
        modifier = modifier,
        enabled = enabled,
        collectionItemInfo = collectionItemInfo,
        alignLabelTop = alignLabelTop,
        colors = colors,
        labelColor = labelColor,
        interactionSource = interactionSource,
        onClick = onClick,
    )
}
