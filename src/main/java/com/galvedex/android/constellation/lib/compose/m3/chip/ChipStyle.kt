/*
 * Turns Constellation theme tokens into the shape, text style, elevation, colors and borders that
 * Material 3 assist and filter chips take, so a chip built with these values follows the design
 * system instead of Material's own defaults. Each color builder accepts per-slot overrides whose
 * defaults read the theme's chip color tokens, then forwards them unchanged to the matching
 * Material defaults factory. The border builders take the chip's current enabled and selected
 * state and let Material choose among fixed theme tokens. Two internal boxes add the theme's icon
 * edge padding around arbitrary content.
 */
package com.galvedex.android.constellation.lib.compose.m3.chip

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.ChipColors
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.SelectableChipColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.utils.colorUnspecified

/**
 * Reads the chip shape from the sizeT3 chip tokens, so changing that token reshapes every chip
 * that uses this default.
 */
@Composable
fun defaultChipShape(): CornerBasedShape = Constellation.sizeT3.chip.shape

/**
 * Starts from the theme's bodySmallBold style and passes it through colorUnspecified before
 * returning it.
 */
@Composable
fun defaultChipTextStyle(): TextStyle = Constellation.textStyle.bodySmallBold.colorUnspecified()

/**
 * Returns the chip elevation token as a Dp.
 */
@Composable
fun defaultChipElevation(): Dp {
    return Constellation.sizeT3.chip.elevation
}

/**
 * Each parameter defaults to a chip color token, so a caller can override a single slot and keep
 * the rest; both icon slots share the icon token, and all disabled icon slots share iconDisabled.
 */
@Composable
fun getAssistChipColors(
    containerColor: Color = Constellation.colorT3.chip.bg,
    labelColor: Color = Constellation.colorT3.chip.label,
    leadingIconColor: Color = Constellation.colorT3.chip.icon,
    trailingIconColor: Color = Constellation.colorT3.chip.icon,
    disabledContainerColor: Color = Constellation.colorT3.chip.bgDisabled,
    disabledLabelColor: Color = Constellation.colorT3.chip.labelDisabled,
    disabledLeadingIconColor: Color = Constellation.colorT3.chip.iconDisabled,
    disabledTrailingIconColor: Color = Constellation.colorT3.chip.iconDisabled
): ChipColors =
    AssistChipDefaults.assistChipColors(
        containerColor = containerColor,
        labelColor = labelColor,
        leadingIconContentColor = leadingIconColor,
        trailingIconContentColor = trailingIconColor,
        disabledContainerColor = disabledContainerColor,
        disabledLabelColor = disabledLabelColor,
        disabledLeadingIconContentColor = disabledLeadingIconColor,
        disabledTrailingIconContentColor = disabledTrailingIconColor
    )

/**
 * Wraps content with only end padding taken from the trailingIconEndPadding token; nothing else
 * about the content's size or layout changes.
 */
@Composable
internal fun EndPaddedBox(
    content: @Composable () -> Unit
) {
    // TopStart alignment pins the content to the box's top-left corner inside the padding rather
    // than centering it.
    Box(
        modifier = Modifier
            .padding(end = Constellation.sizeT3.chip.trailingIconEndPadding),
        contentAlignment = Alignment.TopStart
    ) {
        content()
    }
}

/**
 * Mirror of EndPaddedBox that pads only the start edge, using the leadingIconStartPadding token.
 */
@Composable
internal fun StartPaddedBox(
    content: @Composable () -> Unit
) {
    Box(
        modifier = Modifier
            .padding(start = Constellation.sizeT3.chip.leadingIconStartPadding),
        contentAlignment = Alignment.TopStart
    ) {
        content()
    }
}

/**
 * Matches getAssistChipColors in every slot except the container default, which uses bgElevated
 * instead of bg; it still goes through assistChipColors, so any elevated look depends on that
 * token and on the caller's elevation.
 */
@Composable
fun getElevatedAssistChipColors(
    containerColor: Color = Constellation.colorT3.chip.bgElevated,
    labelColor: Color = Constellation.colorT3.chip.label,
    leadingIconColor: Color = Constellation.colorT3.chip.icon,
    trailingIconColor: Color = Constellation.colorT3.chip.icon,
    disabledContainerColor: Color = Constellation.colorT3.chip.bgDisabled,
    disabledLabelColor: Color = Constellation.colorT3.chip.labelDisabled,
    disabledLeadingIconColor: Color = Constellation.colorT3.chip.iconDisabled,
    disabledTrailingIconColor: Color = Constellation.colorT3.chip.iconDisabled
): ChipColors =
    AssistChipDefaults.assistChipColors(
        containerColor = containerColor,
        labelColor = labelColor,
        leadingIconContentColor = leadingIconColor,
        trailingIconContentColor = trailingIconColor,
        disabledContainerColor = disabledContainerColor,
        disabledLabelColor = disabledLabelColor,
        disabledLeadingIconContentColor = disabledLeadingIconColor,
        disabledTrailingIconContentColor = disabledTrailingIconColor
    )

/**
 * There is a single enabled icon parameter, passed to Material as iconColor, so no separate
 * enabled unselected trailing icon color can be set here. The disabled selected container defaults
 * to the same bgDisabled token as the disabled unselected one, so a disabled chip shows the same
 * container whether or not it is selected.
 */
@Composable
fun getFilterChipColors(
    containerColor: Color = Constellation.colorT3.chip.bg,
    labelColor: Color = Constellation.colorT3.chip.label,
    leadingIconColor: Color = Constellation.colorT3.chip.icon,
    disabledContainerColor: Color = Constellation.colorT3.chip.bgDisabled,
    disabledLabelColor: Color = Constellation.colorT3.chip.labelDisabled,
    disabledLeadingIconColor: Color = Constellation.colorT3.chip.iconDisabled,
    disabledTrailingIconColor: Color = Constellation.colorT3.chip.iconDisabled,
    selectedContainerColor: Color = Constellation.colorT3.chip.bgSelected,
    disabledSelectedContainerColor: Color = Constellation.colorT3.chip.bgDisabled,
    selectedLabelColor: Color = Constellation.colorT3.chip.labelSelected,
    selectedLeadingIconColor: Color = Constellation.colorT3.chip.iconSelected,
    selectedTrailingIconColor: Color = Constellation.colorT3.chip.iconSelected
): SelectableChipColors =
    FilterChipDefaults.filterChipColors(
        containerColor = containerColor,
        labelColor = labelColor,
        iconColor = leadingIconColor,
        disabledContainerColor = disabledContainerColor,
        disabledLabelColor = disabledLabelColor,
        disabledLeadingIconColor = disabledLeadingIconColor,
        disabledTrailingIconColor = disabledTrailingIconColor,
        selectedContainerColor = selectedContainerColor,
        disabledSelectedContainerColor = disabledSelectedContainerColor,
        selectedLabelColor = selectedLabelColor,
        selectedLeadingIconColor = selectedLeadingIconColor,
        selectedTrailingIconColor = selectedTrailingIconColor
    )

/**
 * Differs from getFilterChipColors only in the unselected container default, bgElevated in place
 * of bg; every selected and disabled slot uses the same tokens.
 */
@Composable
fun getElevatedFilterChipColors(
    containerColor: Color = Constellation.colorT3.chip.bgElevated,
    labelColor: Color = Constellation.colorT3.chip.label,
    leadingIconColor: Color = Constellation.colorT3.chip.icon,
    disabledContainerColor: Color = Constellation.colorT3.chip.bgDisabled,
    disabledLabelColor: Color = Constellation.colorT3.chip.labelDisabled,
    disabledLeadingIconColor: Color = Constellation.colorT3.chip.iconDisabled,
    disabledTrailingIconColor: Color = Constellation.colorT3.chip.iconDisabled,
    selectedContainerColor: Color = Constellation.colorT3.chip.bgSelected,
    disabledSelectedContainerColor: Color = Constellation.colorT3.chip.bgDisabled,
    selectedLabelColor: Color = Constellation.colorT3.chip.labelSelected,
    selectedLeadingIconColor: Color = Constellation.colorT3.chip.iconSelected,
    selectedTrailingIconColor: Color = Constellation.colorT3.chip.iconSelected
): SelectableChipColors =
    FilterChipDefaults.filterChipColors(
        containerColor = containerColor,
        labelColor = labelColor,
        iconColor = leadingIconColor,
        disabledContainerColor = disabledContainerColor,
        disabledLabelColor = disabledLabelColor,
        disabledLeadingIconColor = disabledLeadingIconColor,
        disabledTrailingIconColor = disabledTrailingIconColor,
        selectedContainerColor = selectedContainerColor,
        disabledSelectedContainerColor = disabledSelectedContainerColor,
        selectedLabelColor = selectedLabelColor,
        selectedLeadingIconColor = selectedLeadingIconColor,
        selectedTrailingIconColor = selectedTrailingIconColor
    )

/**
 * Material picks the stroke color from the enabled flag: for example enabled = false yields
 * borderDisabled, while enabled = true yields border. The width comes from the border token either
 * way.
 */
@Composable
fun getAssistChipBorder(enabled: Boolean): BorderStroke {
    return AssistChipDefaults.assistChipBorder(
        enabled = enabled,
        borderColor = Constellation.colorT3.chip.border,
        disabledBorderColor = Constellation.colorT3.chip.borderDisabled,
        borderWidth = Constellation.sizeT3.chip.border
    )
}

/**
 * Material chooses the color from the enabled and selected pair. For example, enabled = true with
 * selected = true gives borderSelected, enabled = true with selected = false gives border, and
 * enabled = false gives borderDisabled whatever the selected flag is, because both disabled color
 * slots use that token. Selected chips use the separate borderSelected width token instead of the
 * plain border width.
 */
@Composable
fun getFilterChipBorder(enabled: Boolean, selected: Boolean): BorderStroke {
    return FilterChipDefaults.filterChipBorder(
        enabled = enabled,
        selected = selected,
        borderColor = Constellation.colorT3.chip.border,
        selectedBorderColor = Constellation.colorT3.chip.borderSelected,
        disabledBorderColor = Constellation.colorT3.chip.borderDisabled,
        disabledSelectedBorderColor = Constellation.colorT3.chip.borderDisabled,
        borderWidth = Constellation.sizeT3.chip.border,
        selectedBorderWidth = Constellation.sizeT3.chip.borderSelected
    )
}
