/*
 * Draws a row of feedback icons, one for each entry in state.buttonTypes, and reports taps through
 * onFeedbackClicked while state.canSelectFeedback is true. An icon counts as selected when its
 * type equals state.selectedButtonType, so the caller owns selection and the row only passes
 * clicks back. The private icon composable picks the drawable for its selected state and fades its
 * tint toward the brand colour. When an icon becomes selected, it also scales up and wiggles
 * through a graphics layer.
 */
package com.galvedex.android.virtualstaging.impl.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.ui.base.extensions.areAnimationsEnabled
import com.galvedex.android.virtualstaging.impl.state.FeedbackButtonType
import com.galvedex.android.virtualstaging.impl.state.FeedbackButtonsState

@Composable
fun FeedbackButtons(
    state: FeedbackButtonsState,
    onFeedbackClicked: (FeedbackButtonType) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
        verticalAlignment = Alignment.Top,
    ) {
        state.buttonTypes.forEach { type ->
            val selected = state.selectedButtonType == type
            // Each button keeps its own remembered interaction source, and indication = null
            // removes the ripple while the icon stays clickable.
            val interactionSource = remember { MutableInteractionSource() }
            AnimatableFeedbackIcon(
                type = type,
                selected = selected,
                modifier = Modifier
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        enabled = state.canSelectFeedback,
                        role = Role.Button,
                        onClick = { onFeedbackClicked(type) },
                    )
                    .testTag("FEEDBACK_BUTTON_TEST_TAG"),
            )
        }
    }
}

@Composable
private fun AnimatableFeedbackIcon(
    type: FeedbackButtonType,
    selected: Boolean,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // The effect below is keyed only on selected, so a change to this setting does not restart or
    // stop a running sequence.
    val animationsEnabled = context.areAnimationsEnabled()

    // Both values start at rest and are remembered, so animation progress survives recomposition.
    val scaleAnimVal = remember { Animatable(1.0f) }
    val rotationAnimVal = remember { Animatable(0.0f) }

    // Enlarge and wiggle the icon once when it becomes selected
    LaunchedEffect(selected) {
        // Deselection, or animations turned off, skips the sequence and returns scale and
        // rotation to rest. A change of selected cancels a sequence still running.
        if (!selected || !animationsEnabled) {
            scaleAnimVal.snapTo(1.0f)
            rotationAnimVal.snapTo(0.0f)
            return@LaunchedEffect
        }

        // Each animateTo suspends until it finishes, so the steps run in order. Scale reaches 1.1
        // and stays there until deselection snaps it back. Rotation then goes to 10°, then -10°,
        // taking 175 ms per leg, and settles at 0 with the default spec.
        scaleAnimVal.animateTo(1.1f)
        rotationAnimVal.animateTo(10f, tween(175))
        rotationAnimVal.animateTo(-10f, tween(175))
        rotationAnimVal.animateTo(0f)
    }

    // The tint cross-fades with the default animation spec whenever selected flips.
    val iconTint = animateColorAsState(
        targetValue = when(selected) {
            true -> Constellation.color.icon.accent.brand.hero
            false -> Constellation.color.icon.neutral
        }
    )

    Icon(
        painter = painterResource(id = type.getIconResId(selected)),
        contentDescription = stringResource(id = type.contentDesciptionResId),
        modifier = modifier
            .graphicsLayer {
                scaleX = scaleAnimVal.value
                scaleY = scaleAnimVal.value
                transformOrigin = TransformOrigin.Center
                rotationZ = rotationAnimVal.value
            }
            .size(Constellation.size.dimension.icon.md),
        tint = iconTint.value
    )
}
