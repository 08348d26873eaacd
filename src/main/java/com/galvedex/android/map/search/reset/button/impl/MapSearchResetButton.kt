/*
 * Shows a reset chip that fades in and out as state.isVisible changes, with an optional
 * fixed-height spacer above it. The chip's label and the event it sends both come from
 * state.buttonType. Both parameters have defaults, so the composable can be called with no
 * arguments.
 */
package com.galvedex.android.map.search.reset.button.impl

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.chip.StyledElevatedAssistChip
import com.galvedex.android.map.search.reset.button.MapSearchResetButtonState
import com.galvedex.android.map.search.reset.button.MapSearchResetEvent

@Composable
fun MapSearchResetButton(
    state: MapSearchResetButtonState = MapSearchResetButtonState(),
    sendEvent: (MapSearchResetEvent) -> Unit = {},
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Optional empty spacer above the button
        state.extraTopSpacingDp?.let { extraTopSpacingDp ->
            Box(modifier = Modifier.height(extraTopSpacingDp))
        }

        // The spacer sits outside AnimatedVisibility, so its height stays in the layout even while
        // the chip is hidden. tween(150) makes each fade last 150 ms.
        AnimatedVisibility(
            visible = state.isVisible,
            enter = fadeIn(animationSpec = tween(150)),
            exit = fadeOut(animationSpec = tween(150))
        ) {
            ConstellationThemedSurface {
                // The click lambda is remembered with sendEvent and state as keys, so a new lambda
                // is built only when one of them changes. It sends the onClickEvent of the state
                // it captured, so a stale lambda would send an outdated event.
                StyledElevatedAssistChip(
                    modifier = Modifier
                        .padding(Constellation.size.spacing.tight)
                        .height(Constellation.size.dimension.action.sm),
                    label = stringResource(id = state.buttonType.labelId),
                    onClick = remember(sendEvent, state) {
                        { sendEvent(state.buttonType.onClickEvent) }
                    }
                )
            }
        }
    }
}
