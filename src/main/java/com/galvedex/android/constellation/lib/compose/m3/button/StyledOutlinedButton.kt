/*
 * Draws an outlined Material 3 button whose colors, border and ripple come from Constellation
 * design tokens chosen by an OutlinedButtonColorType. StyledOutlinedButton forwards its smaller
 * set of parameters to ConfigurableOutlinedButton. That function fills each color default from the
 * getOutlinedButton lookups, provides a ripple configuration, and renders OutlinedButton around
 * ButtonContent. The enabled and inProgress flags of ButtonState decide whether the button can be
 * clicked and which colors it shows. While in progress, the button ignores clicks but keeps its
 * enabled label and border colors.
 */
package com.galvedex.android.constellation.lib.compose.m3.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.constellationHighContrastRippleConfiguration
import com.galvedex.android.constellation.lib.compose.m3.constellationRippleConfiguration
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter

/**
 * Offers no color or padding parameters, so colors always follow type and content padding always
 * follows size through the defaults of ConfigurableOutlinedButton.
 */
@Composable
fun StyledOutlinedButton(
    state: ButtonState,
    modifier: Modifier = Modifier,
    size: ButtonSize = ButtonSize.Medium,
    type: OutlinedButtonColorType = OutlinedButtonColorType.Brand,
    shape: Shape = constellationButtonShape(size),
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    borderWidth: Dp = Constellation.sizeT3.button.border,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit
) {
    ConfigurableOutlinedButton(
        state = state,
        modifier = modifier,
        size = size,
        type = type,
        shape = shape,
        source = source,
        borderWidth = borderWidth,
        overflow = overflow,
        maxLines = maxLines,
        onClick = onClick
    )
}

/**
 * Kotlin evaluates default arguments in declaration order, so every color default is looked up
 * from the type already bound. Passing one color explicitly overrides only that token, and the
 * rest still follow type. The remembered default interaction source is separate for each call site
 * unless the caller passes a shared one.
 */
@Composable
fun ConfigurableOutlinedButton(
    state: ButtonState,
    modifier: Modifier = Modifier,
    size: ButtonSize = ButtonSize.Medium,
    type: OutlinedButtonColorType = OutlinedButtonColorType.Brand,
    containerColor: Color = getOutlinedButtonContainerColor(type),
    contentColor: Color = getOutlinedButtonContentColor(type),
    borderColor: Color = getOutlinedButtonBorderColor(type),
    disabledContainerColor: Color = getOutlinedButtonDisabledContainerColor(type),
    disabledContentColor: Color = getOutlinedButtonDisabledContentColor(type),
    disabledBorderColor: Color = getOutlinedButtonDisabledBorderColor(type),
    shape: Shape = constellationButtonShape(size),
    contentPadding: PaddingValues = constellationButtonContentPadding(size),
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    borderWidth: Dp = Constellation.sizeT3.button.border,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit
) {
    // Ripple tint is built from the final contentColor, so overriding contentColor also changes
    // the press ripple. Only Brand selects the high-contrast variant.
    CompositionLocalProvider(
        LocalRippleConfiguration provides getOutlinedButtonRippleConfiguration(
            type,
            contentColor
        )
    ) {
        // The button is disabled whenever enabled is false or inProgress is true. For enabled=true
        // and inProgress=true, enabled becomes false and Material uses its disabled colors.
        // Swapping disabledContentColor for contentColor keeps the label at its normal color in
        // that case. The border and ButtonContent color use the same rule: they take the disabled
        // token only when enabled and inProgress are both false. The container has no such swap,
        // so it shows disabledContainerColor during progress.
        OutlinedButton(
            onClick = onClick,
            modifier = modifier.debugHighlighter(),
            enabled = state.enabled && !state.inProgress,
            shape = shape,
            colors = ButtonDefaults.outlinedButtonColors(
                containerColor = containerColor,
                contentColor = contentColor,
                disabledContainerColor = disabledContainerColor,
                disabledContentColor = if (state.inProgress) contentColor else disabledContentColor
            ),
            contentPadding = contentPadding,
            border = BorderStroke(
                width = borderWidth,
                color =
                if (state.inProgress) borderColor
                else if (state.enabled) borderColor
                else disabledBorderColor
            ),
            interactionSource = source,
            content = {
                ButtonContent(
                    state = state,
                    color = if (!state.enabled && !state.inProgress) disabledContentColor else contentColor,
                    overflow = overflow,
                    maxLines = maxLines,
                    contentPadding = contentPadding
                )
            }
        )
    }
}

/**
 * Each of the six lookups maps the three types to the matching token group and reads its bg, label
 * or border entry, in the default or disabled variant. The when has no else branch, so a new
 * OutlinedButtonColorType value needs a branch in every lookup.
 */
@Composable
fun getOutlinedButtonContainerColor(colorType: OutlinedButtonColorType): Color =
    when (colorType) {
        OutlinedButtonColorType.Brand -> Constellation.colorT3.buttonOutlinedBrand.bg.default
        OutlinedButtonColorType.Neutral -> Constellation.colorT3.buttonOutlinedNeutral.bg.default
        OutlinedButtonColorType.NeutralOnImpact -> Constellation.colorT3.buttonOutlinedNeutralOnImpact.bg.default
    }

@Composable
fun getOutlinedButtonContentColor(colorType: OutlinedButtonColorType): Color =
    when (colorType) {
        OutlinedButtonColorType.Brand -> Constellation.colorT3.buttonOutlinedBrand.label.default
        OutlinedButtonColorType.Neutral -> Constellation.colorT3.buttonOutlinedNeutral.label.default
        OutlinedButtonColorType.NeutralOnImpact -> Constellation.colorT3.buttonOutlinedNeutralOnImpact.label.default
    }

@Composable
fun getOutlinedButtonBorderColor(colorType: OutlinedButtonColorType): Color =
    when (colorType) {
        OutlinedButtonColorType.Brand -> Constellation.colorT3.buttonOutlinedBrand.border.default
        OutlinedButtonColorType.Neutral -> Constellation.colorT3.buttonOutlinedNeutral.border.default
        OutlinedButtonColorType.NeutralOnImpact -> Constellation.colorT3.buttonOutlinedNeutralOnImpact.border.default
    }

/**
 * Used as the container color whenever the button is disabled, including while in progress.
 */
@Composable
fun getOutlinedButtonDisabledContainerColor(colorType: OutlinedButtonColorType): Color =
    when (colorType) {
        OutlinedButtonColorType.Brand -> Constellation.colorT3.buttonOutlinedBrand.bg.disabled
        OutlinedButtonColorType.Neutral -> Constellation.colorT3.buttonOutlinedNeutral.bg.disabled
        OutlinedButtonColorType.NeutralOnImpact -> Constellation.colorT3.buttonOutlinedNeutralOnImpact.bg.disabled
    }

/**
 * The label shows this color only when the button is neither enabled nor in progress. In all other
 * cases ConfigurableOutlinedButton substitutes the content color.
 */
@Composable
fun getOutlinedButtonDisabledContentColor(colorType: OutlinedButtonColorType): Color =
    when (colorType) {
        OutlinedButtonColorType.Brand -> Constellation.colorT3.buttonOutlinedBrand.label.disabled
        OutlinedButtonColorType.Neutral -> Constellation.colorT3.buttonOutlinedNeutral.label.disabled
        OutlinedButtonColorType.NeutralOnImpact -> Constellation.colorT3.buttonOutlinedNeutralOnImpact.label.disabled
    }

/**
 * The border shows this color only for enabled=false and inProgress=false.
 */
@Composable
fun getOutlinedButtonDisabledBorderColor(colorType: OutlinedButtonColorType): Color =
    when (colorType) {
        OutlinedButtonColorType.Brand -> Constellation.colorT3.buttonOutlinedBrand.border.disabled
        OutlinedButtonColorType.Neutral -> Constellation.colorT3.buttonOutlinedNeutral.border.disabled
        OutlinedButtonColorType.NeutralOnImpact -> Constellation.colorT3.buttonOutlinedNeutralOnImpact.border.disabled
    }

/**
 * Picks the ripple style by type and tints it with contentColor. Brand gets the high-contrast
 * configuration, while Neutral and NeutralOnImpact share the standard one.
 */
@Composable
fun getOutlinedButtonRippleConfiguration(
    colorType: OutlinedButtonColorType,
    contentColor: Color
): RippleConfiguration =
    if (colorType == OutlinedButtonColorType.Brand) {
        constellationHighContrastRippleConfiguration(contentColor)
    } else {
        constellationRippleConfiguration(contentColor)
    }
