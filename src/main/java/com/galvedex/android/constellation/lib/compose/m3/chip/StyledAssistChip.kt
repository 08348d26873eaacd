package com.galvedex.android.constellation.lib.compose.m3.chip

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.ChipColors
import androidx.compose.material3.ChipElevation
import androidx.compose.material3.ElevatedAssistChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextOverflow

import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter

/**
 * Project Constellation: Styled AssistChip component using String
 *
 * Parent function:
 * [AssistChip]
 *
 * @param onClick Callback for when the chip is clicked
 * @param label String label to display in the chip
 * @param modifier Additional modifiers to apply to the chip
 * @param enabled Can the chip be interacted with
 * @param leadingIcon Optional Composable to place on the left side of the chip
 * @param trailingIcon Optional Composable to place on the right side of the chip
 * @param shape The shape to use for the chip
 * @param colors Container, label and icon colors to use for the chip
 * @param elevation Chip elevation properties
 * @param border Border to use for the chip
 * @param source [MutableInteractionSource] representing the stream of `Interaction`s for this chip.
 */
@Composable
fun StyledAssistChip(
    onClick: () -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    shape: Shape = defaultChipShape(),
    colors: ChipColors = getAssistChipColors(),
    elevation: ChipElevation? = AssistChipDefaults.assistChipElevation(),
    border: BorderStroke? = getAssistChipBorder(enabled),
    source: MutableInteractionSource = remember { MutableInteractionSource() },
) = StyledAssistChip(
    onClick,
    { Text(text = label, overflow = TextOverflow.Ellipsis, maxLines = 1, style = defaultChipTextStyle()) },
    modifier,
    enabled,
    leadingIcon,
    trailingIcon,
    shape,
    colors,
    elevation,
    border,
    source,
)

/**
 * Project Constellation: Styled AssistChip component using Composable label
 *
 * Same parameters as the String overload, with [label] drawn by the caller.
 */
@Composable
fun StyledAssistChip(
    onClick: () -> Unit,
    label: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    shape: Shape = defaultChipShape(),
    colors: ChipColors = getAssistChipColors(),
    elevation: ChipElevation? = AssistChipDefaults.assistChipElevation(),
    border: BorderStroke? = getAssistChipBorder(enabled),
    source: MutableInteractionSource = remember { MutableInteractionSource() },
) =
    AssistChip(
        onClick,
        label,
        modifier.debugHighlighter(),
        enabled,
        leadingIcon?.let { icon -> { StartPaddedBox { icon() } } },
        trailingIcon?.let { icon -> { EndPaddedBox { icon() } } },
        shape,
        colors,
        elevation,
        border,
        source
    )

/**
 * Project Constellation: Styled ElevatedAssistChip component using String
 *
 * Same parameters as [StyledAssistChip]; the container uses the elevated chip colour and the chip
 * casts the chip elevation token.
 */
@Composable
fun StyledElevatedAssistChip(
    onClick: () -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    shape: Shape = defaultChipShape(),
    colors: ChipColors = getElevatedAssistChipColors(),
    elevation: ChipElevation? = getElevatedAssistChipElevation(),
    border: BorderStroke? = null,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
) = StyledElevatedAssistChip(
    onClick,
    { Text(text = label, overflow = TextOverflow.Ellipsis, maxLines = 1, style = defaultChipTextStyle()) },
    modifier,
    enabled,
    leadingIcon,
    trailingIcon,
    shape,
    colors,
    elevation,
    border,
    source,
)

/**
 * Project Constellation: Styled ElevatedAssistChip component using Composable label
 */
@Composable
fun StyledElevatedAssistChip(
    onClick: () -> Unit,
    label: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    shape: Shape = defaultChipShape(),
    colors: ChipColors = getElevatedAssistChipColors(),
    elevation: ChipElevation? = getElevatedAssistChipElevation(),
    border: BorderStroke? = null,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
) =
    ElevatedAssistChip(
        onClick,
        label,
        modifier.debugHighlighter(),
        enabled,
        leadingIcon?.let { icon -> { StartPaddedBox { icon() } } },
        trailingIcon?.let { icon -> { EndPaddedBox { icon() } } },
        shape,
        colors,
        elevation,
        border,
        source
    )

@Composable
private fun getElevatedAssistChipElevation(): ChipElevation =
    AssistChipDefaults.elevatedAssistChipElevation(elevation = defaultChipElevation())
