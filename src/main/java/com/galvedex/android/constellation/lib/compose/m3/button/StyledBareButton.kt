package com.galvedex.android.constellation.lib.compose.m3.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.constellationHighContrastRippleConfiguration
import com.galvedex.android.constellation.lib.compose.m3.constellationRippleConfiguration
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter

/**
 * A variant of Button with a transparent background and limited color options.
 *
 * Wrapper over [androidx.compose.material3.TextButton].
 *
 * @param state state of the button to update properties
 * including content, icon, and call to action
 * @param modifier modifies the layout or appearance of the composable
 * @param size size of the button
 * @param type color type of the button
 * @param style style of the button text
 * @param shape shape of the button
 * @param source [MutableInteractionSource] that will be used to dispatch press event
 * @param overflow how to deal with text that exceeds its bounding box
 * @param maxLines the maximum number of lines for the text to span
 * @param onClick called when this button is clicked
 */
@Composable
public fun StyledBareButton(
    state: ButtonState,
    modifier: Modifier = Modifier,
    size: ButtonSize = ButtonSize.Medium,
    type: BareButtonColorType = BareButtonColorType.Brand,
    style: TextStyle = constellationButtonTextStyle(),
    shape: Shape = constellationButtonShape(),
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit
) {
    // The icon size is always the medium token here, whatever size is passed. size still selects
    // the content padding through ConfigurableBareButton's default.
    ConfigurableBareButton(
        state = state,
        modifier = modifier,
        size = size,
        type = type,
        style = style,
        shape = shape,
        source = source,
        overflow = overflow,
        maxLines = maxLines,
        onClick = onClick,
        iconSize = Constellation.sizeT3.button.md.iconSize,
    )
}

/**
 * A variant of Button with a transparent background and limited color options.
 *
 * Wrapper over [androidx.compose.material3.TextButton].
 *
 * @param state state of the button to update properties
 * including content, icon, and call to action
 * @param modifier modifies the layout or appearance of the composable
 * @param size size of the button
 * @param type color type of the button
 * @param contentColor color of the content
 * @param containerColor color of the background
 * @param disabledContentColor color of the content when disabled
 * @param disabledContainerColor color of the background when disabled
 * @param style style of the button text
 * @param shape shape of the button
 * @param values padding values of the button
 * @param source [MutableInteractionSource] that will be used to dispatch press event
 * @param overflow how to deal with text that exceeds its bounding box
 * @param maxLines the maximum number of lines for the text to span
 * @param gapLabelToIcon gap between the label and the icon
 * @param iconSize size of the icon
 * @param onClick called when this button is clicked
 */
@Composable
public fun ConfigurableBareButton(
    state: ButtonState,
    modifier: Modifier = Modifier,
    size: ButtonSize = ButtonSize.Medium,
    type: BareButtonColorType = BareButtonColorType.Brand,
    contentColor: Color = getBareButtonContentColor(type),
    containerColor: Color = getBareButtonContainerColor(type),
    disabledContentColor: Color = getBareButtonDisabledContentColor(type),
    disabledContainerColor: Color = getBareButtonDisabledContainerColor(type),
    style: TextStyle = constellationButtonTextStyle(),
    shape: Shape = constellationButtonShape(),
    values: PaddingValues = bareButtonContentPadding(size),
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    gapLabelToIcon: Dp = Constellation.sizeT3.button.md.gapLabelToIcon,
    iconSize: Dp = Constellation.sizeT3.button.md.iconSize,
    onClick: () -> Unit
) {
    // The ripple configuration is provided around the TextButton so its ripple depends on the
    // color type. It receives contentColor, including any override, so the ripple tint follows the
    // label color actually drawn.
    CompositionLocalProvider(
        LocalRippleConfiguration provides
            getBareButtonRippleConfiguration(type, contentColor)
    ) {
        // The button is disabled while in progress, so clicks are ignored until inProgress clears,
        // even when state.enabled is true.
        TextButton(
            modifier = modifier.debugHighlighter(),
            onClick = onClick,
            enabled = state.enabled && !state.inProgress,
            shape = shape,
            colors = ButtonDefaults.textButtonColors(
                containerColor = containerColor,
                contentColor = contentColor,
                disabledContainerColor = disabledContainerColor,
                // While in progress the button is disabled but keeps its regular content color
                disabledContentColor = if (state.inProgress) contentColor else disabledContentColor,
            ),
            contentPadding = values,
            interactionSource = source
        ) {
            // This mirrors the disabledContentColor rule above. The label keeps the regular color
            // when enabled or in progress, and uses the disabled color only when it is neither.
            // For example, enabled = false with inProgress = true still draws contentColor.
            ButtonContent(
                state = state,
                color = if (state.enabled || state.inProgress) contentColor else disabledContentColor,
                overflow = overflow,
                style = style,
                maxLines = maxLines,
                contentPadding = values,
                iconSpacing = gapLabelToIcon,
                iconSize = iconSize,
            )
        }
    }
}

/**
 * This is the default label color for ConfigurableBareButton. The other color defaults also derive
 * from type, so overriding one color keeps the rest matched to the type. The when has no else
 * branch, so a new BareButtonColorType value will not compile until it is mapped here.
 */
@Composable
public fun getBareButtonContentColor(colorType: BareButtonColorType): Color = when (colorType) {
    BareButtonColorType.Brand -> Constellation.colorT3.buttonBareBrand.label.default
    BareButtonColorType.BrandAlt -> Constellation.colorT3.buttonBareBrandAlt.label.default
    BareButtonColorType.Neutral -> Constellation.colorT3.buttonBareNeutral.label.default
    BareButtonColorType.NeutralOnImpact -> Constellation.colorT3.buttonBareNeutralOnImpact.label.default
    BareButtonColorType.NeutralFixedOnImpact -> Constellation.colorT3.buttonBareNeutralFixedOnImpact.label.default
}

/**
 * This is the default container color per type. The when has no else branch, so every
 * BareButtonColorType value needs its own mapping.
 */
@Composable
public fun getBareButtonContainerColor(colorType: BareButtonColorType): Color = when (colorType) {
    BareButtonColorType.Brand -> Constellation.colorT3.buttonBareBrand.bg.default
    BareButtonColorType.BrandAlt -> Constellation.colorT3.buttonBareBrandAlt.bg.default
    BareButtonColorType.Neutral -> Constellation.colorT3.buttonBareNeutral.bg.default
    BareButtonColorType.NeutralOnImpact -> Constellation.colorT3.buttonBareNeutralOnImpact.bg.default
    BareButtonColorType.NeutralFixedOnImpact -> Constellation.colorT3.buttonBareNeutralFixedOnImpact.bg.default
}

/**
 * The disabled label color applies only when the button is disabled and not in progress. While in
 * progress, the regular label color is kept.
 */
@Composable
public fun getBareButtonDisabledContentColor(colorType: BareButtonColorType): Color = when (colorType) {
    BareButtonColorType.Brand -> Constellation.colorT3.buttonBareBrand.label.disabled
    BareButtonColorType.BrandAlt -> Constellation.colorT3.buttonBareBrandAlt.label.disabled
    BareButtonColorType.Neutral -> Constellation.colorT3.buttonBareNeutral.label.disabled
    BareButtonColorType.NeutralOnImpact -> Constellation.colorT3.buttonBareNeutralOnImpact.label.disabled
    BareButtonColorType.NeutralFixedOnImpact -> Constellation.colorT3.buttonBareNeutralFixedOnImpact.label.disabled
}

/**
 * The disabled container color is still used while in progress, because the button counts as
 * disabled then. Only the label keeps its regular color.
 */
@Composable
public fun getBareButtonDisabledContainerColor(colorType: BareButtonColorType): Color = when (colorType) {
    BareButtonColorType.Brand -> Constellation.colorT3.buttonBareBrand.bg.disabled
    BareButtonColorType.BrandAlt -> Constellation.colorT3.buttonBareBrandAlt.bg.disabled
    BareButtonColorType.Neutral -> Constellation.colorT3.buttonBareNeutral.bg.disabled
    BareButtonColorType.NeutralOnImpact -> Constellation.colorT3.buttonBareNeutralOnImpact.bg.disabled
    BareButtonColorType.NeutralFixedOnImpact -> Constellation.colorT3.buttonBareNeutralFixedOnImpact.bg.disabled
}

@Composable
public fun getBareButtonRippleConfiguration(
    colorType: BareButtonColorType,
    contentColor: Color
): RippleConfiguration = when (colorType) {
    // Only Brand and BrandAlt get the high-contrast ripple. Every other type, including any added
    // later, falls through to the standard configuration.
    BareButtonColorType.Brand,
    BareButtonColorType.BrandAlt -> constellationHighContrastRippleConfiguration(rippleColor = contentColor)

    else -> constellationRippleConfiguration(rippleColor = contentColor)
}
