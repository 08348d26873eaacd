/*
 * Renders a stepper control: a minus button, a centered count label and a plus button, in a row
 * inside a bordered Surface whose colors and sizes come from the Constellation theme tokens. The
 * Int overload turns the number and its bounds into display text and one enable flag per button,
 * then hands off to the String overload, which does all the layout. Neither overload changes the
 * count. They only call onDecrement or onIncrement, so the caller owns the value and must pass the
 * new one back before it shows. Each button is a private CounterButton that sets its own ripple
 * and icon tint from its enabled state.
 */
package com.galvedex.android.constellation.lib.compose.m3.counter

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.constellationHighContrastRippleConfiguration
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter

/**
 * Bounds are inclusive. With min 0, max 99 and value 0, minus is disabled and plus is enabled; at
 * 99 only minus works. A value outside the range, such as 120, disables only the button that would
 * move it further out, so the user can still step back.
 */
@Composable
fun Counter(
    value: Int,
    onDecrement: () -> Unit,
    onIncrement: () -> Unit,
    modifier: Modifier = Modifier,
    min: Int = 0,
    max: Int = 99,
    enabled: Boolean = true,
    decrementContentDescription: String = stringResource(R.string.cn_decrement_counter),
    incrementContentDescription: String = stringResource(R.string.cn_increment_counter),
    borderColor: Color = Constellation.colorT3.counter.border,
    countColor: Color = Constellation.colorT3.counter.count,
    borderDisabledColor: Color = Constellation.colorT3.counter.borderDisabled,
    countDisabledColor: Color = Constellation.colorT3.counter.countDisabled,
    backgroundColor: Color = Constellation.colorT3.counter.bg,
    backgroundDisabledColor: Color = Constellation.colorT3.counter.bgDisabled,
    iconColor: Color = Constellation.colorT3.counter.icon,
    iconDisabledColor: Color = Constellation.colorT3.counter.iconDisabled,
) {
    // The label is the plain decimal text from toString. The enabled parameter still applies on
    // top of the two bound flags.
    Counter(
        value = value.toString(),
        onDecrement = onDecrement,
        onIncrement = onIncrement,
        decrementEnabled = value > min,
        incrementEnabled = value < max,
        modifier = modifier,
        enabled = enabled,
        decrementContentDescription = decrementContentDescription,
        incrementContentDescription = incrementContentDescription,
        borderColor = borderColor,
        countColor = countColor,
        borderDisabledColor = borderDisabledColor,
        countDisabledColor = countDisabledColor,
        backgroundColor = backgroundColor,
        backgroundDisabledColor = backgroundDisabledColor,
        iconColor = iconColor,
        iconDisabledColor = iconDisabledColor,
    )
}

/**
 * The caller supplies the label text and both per-button flags, so any formatted string can be
 * shown, and no bounds check happens here.
 */
@Composable
fun Counter(
    value: String,
    onDecrement: () -> Unit,
    onIncrement: () -> Unit,
    decrementEnabled: Boolean,
    incrementEnabled: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    decrementContentDescription: String = stringResource(R.string.cn_decrement_counter),
    incrementContentDescription: String = stringResource(R.string.cn_increment_counter),
    borderColor: Color = Constellation.colorT3.counter.border,
    countColor: Color = Constellation.colorT3.counter.count,
    borderDisabledColor: Color = Constellation.colorT3.counter.borderDisabled,
    countDisabledColor: Color = Constellation.colorT3.counter.countDisabled,
    backgroundColor: Color = Constellation.colorT3.counter.bg,
    backgroundDisabledColor: Color = Constellation.colorT3.counter.bgDisabled,
    iconColor: Color = Constellation.colorT3.counter.icon,
    iconDisabledColor: Color = Constellation.colorT3.counter.iconDisabled,
) {
    // The shape, border width and sizes below are read from the theme on every composition.
    val shape = Constellation.sizeT3.counter.shape
    // Only the component-wide enabled flag picks the container and border colors, so at a bound
    // the frame keeps its enabled colors.
    val containerColor = if (enabled) backgroundColor else backgroundDisabledColor
    val stroke = BorderStroke(
        Constellation.sizeT3.counter.border,
        if (enabled) borderColor else borderDisabledColor,
    )

    // debugHighlighter is appended after the caller's modifier chain.
    Surface(
        modifier = modifier.debugHighlighter(),
        shape = shape,
        color = containerColor,
        border = stroke,
    ) {
        // Vertical centering aligns the label with the buttons when the text height differs from
        // the button size.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A button is clickable only when the whole counter and its own direction are both
            // enabled.
            CounterButton(
                iconRes = R.drawable.ic_cn_minus_filled,
                contentDescription = decrementContentDescription,
                enabled = enabled && decrementEnabled,
                onClick = onDecrement,
                enabledColor = iconColor,
                disabledColor = iconDisabledColor,
            )

            // widthIn keeps a minimum label width for short values such as "0"; longer text widens
            // the control.
            Text(
                text = value,
                modifier = Modifier
                    .semantics(mergeDescendants = false) {
                        // The label's accessibility description is the value string itself, and
                        // with mergeDescendants false this node does not merge its children's
                        // semantics.
                        contentDescription = value
                    }
                    .widthIn(min = Constellation.sizeT3.counter.countMinWidth)
                    .padding(horizontal = Constellation.sizeT3.counter.countPadding),
                color = if (enabled) countColor else countDisabledColor,
                textAlign = TextAlign.Center,
                style = Constellation.textStyle.body,
            )

            // Mirrors the minus button but reports incrementContentDescription and calls
            // onIncrement.
            CounterButton(
                iconRes = R.drawable.ic_cn_plus_filled,
                contentDescription = incrementContentDescription,
                enabled = enabled && incrementEnabled,
                onClick = onIncrement,
                enabledColor = iconColor,
                disabledColor = iconDisabledColor,
            )
        }
    }
}

/**
 * Square tap target: size sets both width and height to controlWidth, with a smaller centered
 * icon.
 */
@Composable
private fun CounterButton(
    iconRes: Int,
    contentDescription: String,
    enabled: Boolean,
    onClick: () -> Unit,
    enabledColor: Color,
    disabledColor: Color,
    modifier: Modifier = Modifier,
) {
    // The ripple configuration is provided only inside this button and is derived from the enabled
    // icon color, even while the button is disabled.
    CompositionLocalProvider(
        LocalRippleConfiguration provides constellationHighContrastRippleConfiguration(enabledColor),
    ) {
        // Remembering keeps one interaction source across recompositions, so an in-progress press
        // and its ripple are not lost.
        val interactionSource = remember { MutableInteractionSource() }

        // When enabled is false, clickable ignores taps but still exposes the Button role.
        Box(
            modifier = modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(),
                    enabled = enabled,
                    role = Role.Button,
                    onClick = onClick,
                )
                .size(Constellation.sizeT3.counter.controlWidth),
            contentAlignment = Alignment.Center,
        ) {
            // The tint follows the combined flag, so a button at its bound shows disabledColor
            // while the label keeps countColor.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = contentDescription,
                modifier = Modifier.size(Constellation.size.dimension.icon.sm),
                tint = if (enabled) enabledColor else disabledColor,
            )
        }
    }
}
