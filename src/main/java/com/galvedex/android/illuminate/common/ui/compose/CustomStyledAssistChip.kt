/*
 * Draws a clickable pill-shaped chip with an optional one-line label followed by a trailing icon.
 * A Surface handles the click, shape and container colour, and marks the chip as a button for
 * accessibility. Inside it, a Row animates its own size, so the chip resizes smoothly when the
 * label appears, disappears or changes length.
 */
package com.galvedex.android.illuminate.common.ui.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ChipColors
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.chip.getAssistChipColors
import com.galvedex.android.constellation.lib.compose.utils.colorUnspecified

/**
 * Of colors, only containerColor is read. The default spring has a damping ratio of 0.75, which is
 * below 1, so size changes overshoot slightly before settling.
 */
@Composable
fun CustomStyledAssistChip(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: String?,
    shape: Shape = CircleShape,
    colors: ChipColors = getAssistChipColors(),
    spec: FiniteAnimationSpec<IntSize> = spring(dampingRatio = 0.75f, stiffness = 400f),
    trailingIcon: @Composable () -> Unit,
) {
    Surface(
        onClick = onClick,
        modifier = modifier.semantics { role = Role.Button },
        enabled = enabled,
        shape = shape,
        color = colors.containerColor
    ) {
        // The minimum height keeps the chip at the action height even when there is no label, with
        // content centred vertically in it.
        Row(
            modifier =
            Modifier
                .defaultMinSize(minHeight = Constellation.size.dimension.action.xs)
                .padding(horizontal = Constellation.size.spacing.tighter)
                .animateContentSize(animationSpec = spec),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null label removes the Text entirely, leaving just the icon. A long label stays on
            // one line and ends in an ellipsis instead of wrapping.
            text?.let {
                Text(
                    modifier = Modifier.padding(horizontal = Constellation.size.spacing.tighter),
                    text = it,
                    style = Constellation.textStyle.bodySmallBold.colorUnspecified(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    softWrap = false,
                )
            }
            // The icon is always drawn, and always comes after the label.
            trailingIcon()
        }
    }
}
