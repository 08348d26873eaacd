/*
 * Builds a themed Material 3 filled button in three layers. StyledFilledButton forwards to the
 * state-driven ConfigurableFilledButton, which turns a ButtonState into ButtonContent and passes
 * it as a content lambda to the lowest overload. That overload wraps Material's Button in a ripple
 * configuration chosen by color type, and maps the enabled and inProgress flags onto Button's
 * enabled flag and its disabled colors. Default colors come from four lookups, and each maps a
 * FilledButtonColorType to a token in Constellation.colorT3. An in-progress button ignores clicks
 * but keeps its enabled colors.
 */
package com.galvedex.android.constellation.lib.compose.m3.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextOverflow

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.constellationHighContrastRippleConfiguration
import com.galvedex.android.constellation.lib.compose.m3.constellationRippleConfiguration
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter

/**
 * Filled button with predefined style whose content is built from [state].
 *
 * @param state Button state. See [ButtonState].
 * @param modifier Modifier for styling and/or positioning the button.
 * @param size Button size.
 * @param type Button color type. See [FilledButtonColorType].
 * @param shape Button shape.
 * @param source Hoisted [MutableInteractionSource] for observing and emitting [Interaction]s for this button.
 * @param elevation [ButtonElevation] used to resolve the elevation for this button in different states.
 * @param overflow Text overflow style.
 * @param maxLines Maximum number of lines for text content.
 * @param onClick Will be called when the user clicks the button.
 */
@Composable
fun StyledFilledButton(
    state: ButtonState,
    modifier: Modifier = Modifier,
    size: ButtonSize = ButtonSize.Medium,
    type: FilledButtonColorType = FilledButtonColorType.Brand,
    shape: Shape = constellationButtonShape(size),
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    elevation: ButtonElevation? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit,
) {
    // StyledFilledButton offers no color or content padding overrides, so those always fall back
    // to ConfigurableFilledButton's defaults, which are derived from type and size.
    ConfigurableFilledButton(
        state = state,
        modifier = modifier,
        size = size,
        type = type,
        shape = shape,
        source = source,
        elevation = elevation,
        overflow = overflow,
        maxLines = maxLines,
        onClick = onClick,
    )
}

/**
 * State-driven overload that reads enabled and inProgress from state. It picks the label color
 * itself: for example, enabled=false with inProgress=true still uses contentColor, so a loading
 * button keeps its normal label color.
 */
@Composable
fun ConfigurableFilledButton(
    state: ButtonState,
    modifier: Modifier = Modifier,
    size: ButtonSize = ButtonSize.Medium,
    type: FilledButtonColorType = FilledButtonColorType.Brand,
    containerColor: Color = getFilledButtonContainerColor(type),
    contentColor: Color = getFilledButtonContentColor(type),
    disabledContainerColor: Color = getFilledButtonDisabledContainerColor(type),
    disabledContentColor: Color = getFilledButtonDisabledContentColor(type),
    shape: Shape = constellationButtonShape(size),
    contentPadding: PaddingValues = constellationButtonContentPadding(size),
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    elevation: ButtonElevation? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit,
) {
    // The activeContentColor passed in by the lower overload is ignored here. ButtonContent gets a
    // color computed from state instead, and that color equals activeContentColor for every
    // combination of the two flags.
    ConfigurableFilledButton(
        content = { activeContentColor ->
            ButtonContent(
                state = state,
                color = if (state.enabled || state.inProgress) contentColor else disabledContentColor,
                overflow = overflow,
                maxLines = maxLines,
                contentPadding = contentPadding,
            )
        },
        modifier = modifier,
        enabled = state.enabled,
        inProgress = state.inProgress,
        size = size,
        type = type,
        containerColor = containerColor,
        contentColor = contentColor,
        disabledContainerColor = disabledContainerColor,
        disabledContentColor = disabledContentColor,
        shape = shape,
        contentPadding = contentPadding,
        source = source,
        elevation = elevation,
        onClick = onClick,
    )
}

/**
 * Lowest overload. contentColor serves both as the ripple's base color and as the label color
 * whenever the button is enabled or in progress.
 */
@Composable
fun ConfigurableFilledButton(
    content: @Composable (RowScope.(contentColor: Color) -> Unit),
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    inProgress: Boolean = false,
    type: FilledButtonColorType = FilledButtonColorType.Brand,
    size: ButtonSize = ButtonSize.Medium,
    containerColor: Color = getFilledButtonContainerColor(type),
    contentColor: Color = getFilledButtonContentColor(type),
    disabledContainerColor: Color = getFilledButtonDisabledContainerColor(type),
    disabledContentColor: Color = getFilledButtonDisabledContentColor(type),
    shape: Shape = constellationButtonShape(size),
    contentPadding: PaddingValues = constellationButtonContentPadding(size),
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    elevation: ButtonElevation? = null,
    onClick: () -> Unit,
) {
    // Provide the ripple configuration matching the color type to the button below.
    CompositionLocalProvider(
        LocalRippleConfiguration provides getFilledButtonRippleConfiguration(type, contentColor)
    ) {
        // These locals are plain aliases of the parameters. Both the color mapping and the content
        // lambda below read them, so every use sees the same values.
        val finalContainerColor = containerColor
        val finalContentColor = contentColor
        val finalDisabledContentColor = disabledContentColor
        // Button is enabled only when enabled is true and inProgress is false. For example,
        // enabled=true with inProgress=true disables the Button and drops clicks. Because the
        // disabled colors are then swapped for the enabled ones, the button looks unchanged.
        Button(
            onClick = onClick,
            modifier = modifier.debugHighlighter(),
            enabled = enabled && !inProgress,
            interactionSource = source,
            elevation = elevation,
            shape = shape,
            contentPadding = contentPadding,
            colors = ButtonDefaults.buttonColors(
                containerColor = finalContainerColor,
                contentColor = finalContentColor,
                // While in progress, the disabled colors stay the same as the enabled ones
                disabledContainerColor = if (inProgress) finalContainerColor else disabledContainerColor,
                disabledContentColor = if (inProgress) finalContentColor else finalDisabledContentColor
            ),
        ) {
            // Only enabled=false with inProgress=false yields the disabled content color; the
            // other three combinations yield contentColor. This matches the colors that Button
            // itself applies in each case.
            val activeContentColor = if (!enabled && !inProgress) finalDisabledContentColor else finalContentColor
            content(activeContentColor)
        }
    }
}

/**
 * Default container color token for each type. The when has no else branch, so adding a color type
 * needs a new branch here and in the three sibling lookups.
 */
@Composable
fun getFilledButtonContainerColor(colorType: FilledButtonColorType) = when (colorType) {
    FilledButtonColorType.Brand -> Constellation.colorT3.buttonFilledBrand.bg.default
    FilledButtonColorType.Caution -> Constellation.colorT3.buttonFilledCaution.bg.default
    FilledButtonColorType.BrandOnImpact -> Constellation.colorT3.buttonFilledBrandOnImpact.bg.default
}

/**
 * Default label color token, read from the same per-type token group as the container color.
 */
@Composable
fun getFilledButtonContentColor(colorType: FilledButtonColorType) = when (colorType) {
    FilledButtonColorType.Brand -> Constellation.colorT3.buttonFilledBrand.label.default
    FilledButtonColorType.Caution -> Constellation.colorT3.buttonFilledCaution.label.default
    FilledButtonColorType.BrandOnImpact -> Constellation.colorT3.buttonFilledBrandOnImpact.label.default
}

/**
 * Container color used when the button is disabled and not in progress. While in progress, the
 * lowest overload uses the enabled container color instead.
 */
@Composable
fun getFilledButtonDisabledContainerColor(colorType: FilledButtonColorType) = when (colorType) {
    FilledButtonColorType.Brand -> Constellation.colorT3.buttonFilledBrand.bg.disabled
    FilledButtonColorType.Caution -> Constellation.colorT3.buttonFilledCaution.bg.disabled
    FilledButtonColorType.BrandOnImpact -> Constellation.colorT3.buttonFilledBrandOnImpact.bg.disabled
}

/**
 * Label color used only when the button is disabled and not in progress, in both the state-driven
 * overload and the lowest one.
 */
@Composable
fun getFilledButtonDisabledContentColor(colorType: FilledButtonColorType) = when (colorType) {
    FilledButtonColorType.Brand -> Constellation.colorT3.buttonFilledBrand.label.disabled
    FilledButtonColorType.Caution -> Constellation.colorT3.buttonFilledCaution.label.disabled
    FilledButtonColorType.BrandOnImpact -> Constellation.colorT3.buttonFilledBrandOnImpact.label.disabled
}

/**
 * Chooses the ripple that the lowest overload provides through LocalRippleConfiguration.
 * BrandOnImpact gets the high-contrast configuration, and Brand and Caution get the standard one.
 * Both are seeded with contentColor, so a custom contentColor also changes the ripple.
 */
@Composable
fun getFilledButtonRippleConfiguration(colorType: FilledButtonColorType, contentColor: Color): RippleConfiguration {
    return if (colorType == FilledButtonColorType.BrandOnImpact) {
        constellationHighContrastRippleConfiguration(contentColor)
    } else {
        constellationRippleConfiguration(contentColor)
    }
}
