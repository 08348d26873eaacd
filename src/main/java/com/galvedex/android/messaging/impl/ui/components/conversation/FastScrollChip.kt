/*
 * Shows a fast-scroll chip with a down-arrow icon that springs in and out as FastScrollChipState
 * reports whether it is visible, and forwards taps to onClick. rememberText supplies the label, so
 * the chip keeps its last text while it animates out after the state turns Hidden.
 */
package com.galvedex.android.messaging.impl.ui.components.conversation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.chip.getAssistChipColors
import com.galvedex.android.illuminate.common.ui.compose.CustomStyledAssistChip
import com.galvedex.android.messaging.impl.R
import com.galvedex.android.messaging.impl.ui.screens.conversation.FastScrollChipState

@Composable
fun FastScrollChip(
    modifier: Modifier = Modifier,
    chipState: FastScrollChipState,
    onClick: () -> Unit,
) {
    // The fade uses a Float spring with low bounce, while the slide uses a separate IntOffset
    // spring with medium bounce, because each animation needs a spec of its own value type.
    val bouncySpring = spring<Float>(
        stiffness = Spring.StiffnessMedium,
        dampingRatio = Spring.DampingRatioLowBouncy,
    )
    val animationSpec = spring<IntOffset>(
        stiffness = Spring.StiffnessMedium,
        dampingRatio = Spring.DampingRatioMediumBouncy,
    )
    val text = rememberText(chipState)
    // The lambda { it } sets the slide offset to the chip's full height. On enter the chip rises
    // from just below its place, and on exit it sinks the same distance.
    AnimatedVisibility(
        visible = chipState.isVisible,
        modifier = modifier,
        enter = fadeIn(bouncySpring) +
            slideInVertically(animationSpec) { it },
        exit = fadeOut(bouncySpring) +
            slideOutVertically(animationSpec) { it },
    ) {
        // The test tag is the state's simple class name, such as "Hidden". A class without a
        // simple name yields an empty tag.
        CustomStyledAssistChip(
            modifier = Modifier.testTag(chipState::class.simpleName.orEmpty()),
            text = text,
            onClick = onClick,
            colors = getAssistChipColors(
                containerColor = Constellation.color.bg.action.hero,
                labelColor = Constellation.color.text.action.hero,
                leadingIconColor = Constellation.color.icon.action.hero,
            ),
            trailingIcon = {
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow_down),
                    contentDescription = stringResource(id = R.string.arrow_icon_label),
                )
            },
        )
    }
}

// Keeps the last shown text while the chip is hidden, so the exit animation still shows it.
@Composable
internal fun rememberText(
    chipState: FastScrollChipState,
): String? {
    // remember seeds the holder with the first state. If the chip starts Hidden, Hidden's own text
    // is returned.
    val tempState: MutableState<FastScrollChipState> = remember { mutableStateOf(chipState) }
    return if (chipState == FastScrollChipState.Hidden) {
        tempState.value.text()
    } else {
        // Each visible state overwrites the holder. After a switch to Hidden, the text of the last
        // visible state is still returned.
        tempState.value = chipState
        chipState.text()
    }
}
