package com.galvedex.android.constellation.lib.compose.m3.chip

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ElevatedFilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.SelectableChipElevation
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextOverflow

import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter

/**
 * Project Constellation: Styled ElevatedFilterChip component using String
 *
 * Parent function:
 * [ElevatedFilterChip]
 *
 * @param selected Whether the chip is selected
 * @param onClick Callback for when the chip is clicked
 * @param label String label to display in the chip
 * @param modifier Additional modifiers to apply to the chip
 * @param enabled Can the chip be interacted with
 * @param leadingIcon Optional Composable to place on the left side of the chip
 * @param trailingIcon Optional value passed to [FilterChipTrailingIcon] on the right side of the chip; no trailing icon when null
 * @param shape The shape to use for the chip
 * @param colors Container and label color to use for the chip
 * @param elevation Chip elevation properties
 * @param stroke Border to use for the chip
 * @param source [MutableInteractionSource] representing the stream of `Interaction`s for this chip.
 */
@Composable
fun StyledElevatedFilterChip(
    selected: Boolean,
    onClick: () -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: Boolean? = null,
    shape: Shape = defaultChipShape(),
    colors: SelectableChipColors = getElevatedFilterChipColors(),
    elevation: SelectableChipElevation = getElevatedFilterChipElevation(),
    stroke: BorderStroke? = getFilterChipBorder(
        enabled,
        selected
    ),
    source: MutableInteractionSource = remember { MutableInteractionSource() },
) = StyledElevatedFilterChip(
    selected,
    onClick,
    { Text(text = label, overflow = TextOverflow.Ellipsis, maxLines = 1, style = defaultChipTextStyle()) },
    modifier,
    enabled,
    leadingIcon,
    trailingIcon,
    shape,
    colors,
    elevation,
    stroke,
    source,
)

/**
 * Project Constellation: Styled ElevatedFilterChip component using Composable label
 *
 * Parent function:
 * [ElevatedFilterChip]
 *
 * @param selected Whether the chip is selected
 * @param onClick Callback for when the chip is clicked
 * @param label Composable representing the label to display in the chip
 * @param modifier Additional modifiers to apply to the chip
 * @param enabled Can the chip be interacted with
 * @param leadingIcon Optional Composable to place on the left side of the chip
 * @param trailingIcon Optional value passed to [FilterChipTrailingIcon] on the right side of the chip; no trailing icon when null
 * @param shape The shape to use for the chip
 * @param colors Container and label color to use for the chip
 * @param elevation Chip elevation properties
 * @param stroke Border to use for the chip; by default none for an enabled, unselected chip
 * @param source [MutableInteractionSource] representing the stream of `Interaction`s for this chip.
 */
@Composable
fun StyledElevatedFilterChip(
    selected: Boolean,
    onClick: () -> Unit,
    label: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: Boolean? = null,
    shape: Shape = defaultChipShape(),
    colors: SelectableChipColors = getElevatedFilterChipColors(),
    elevation: SelectableChipElevation = getElevatedFilterChipElevation(),
    stroke: BorderStroke? = if (!selected && enabled) null else getFilterChipBorder(
        enabled,
        selected
    ),
    source: MutableInteractionSource = remember { MutableInteractionSource() },
) =
    ElevatedFilterChip(
        selected,
        onClick,
        label,
        modifier.debugHighlighter(),
        enabled,
        leadingIcon?.let { icon -> { StartPaddedBox { icon() } } },
        trailingIcon?.let { trailingValue -> { EndPaddedBox { FilterChipTrailingIcon(trailingValue) } } },
        shape,
        colors,
        elevation,
        stroke,
        source
    )

@Composable
private fun getElevatedFilterChipElevation(): SelectableChipElevation =
    FilterChipDefaults.elevatedFilterChipElevation(elevation = defaultChipElevation())
