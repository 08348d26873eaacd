/*
 * Draws a calculator background and, only while the state is CALCULATOR, overlays one of seven
 * frame images. A one-shot timer advances the frame index, which the frame selection reads on each
 * recomposition.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerwaitingscreens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.galvedex.android.buyingpower.impl.R

import kotlinx.coroutines.delay

/**
 * Only the overlay frame is sized with these; the background keeps its own size.
 */
private val CALCULATOR_WIDTH_DP = 111.dp
private val CALCULATOR_HEIGHT_DP = 128.dp
private val CALCULATOR_SIZE_DP = 120.dp

@Composable
fun CalculatorAnimation(currentState: LoadingState, modifier: Modifier = Modifier) {
    val currentFrame = remember { mutableStateOf(0) }

    // The Unit key starts the timer once per entry into composition, so a change of currentState
    // neither restarts nor stops it.
    LaunchedEffect(Unit) {
        currentFrame.value = 1
        delay(900)
        // Frame 1 appears immediately, frame 2 at 1400 ms, and frame 7 at 900 + 6 × 500 = 3900 ms,
        // where it then holds.
        repeat(6) {
            delay(500)
            currentFrame.value = currentFrame.value + 1
        }
    }

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Image(ImageVector.vectorResource(R.drawable.ic_calculator_background), null)
        // The timer runs whatever the state is, so a later switch to CALCULATOR joins the sequence
        // at its current frame.
        if (currentState == LoadingState.CALCULATOR) {
            // The else branch covers the initial 0, before the effect runs, by showing the final
            // frame.
            val icCalculator = when (currentFrame.value) {
                1 -> R.drawable.ic_calculator_1
                2 -> R.drawable.ic_calculator_2
                3 -> R.drawable.ic_calculator_3
                4 -> R.drawable.ic_calculator_4
                5 -> R.drawable.ic_calculator_5
                6 -> R.drawable.ic_calculator_6
                7 -> R.drawable.ic_calculator_7
                else -> R.drawable.ic_calculator_7
            }
            // Only this overlay carries a content description; the background passes null.
            Image(
                ImageVector.vectorResource(icCalculator),
                stringResource(R.string.loading_calculator),
                modifier = Modifier.size(CALCULATOR_WIDTH_DP, CALCULATOR_HEIGHT_DP)
            )
        }
    }
}
