/*
 * Draws the same fading text action as TopBarTextButtonAction. It is hidden only while the loading
 * state is SHIMMER and uses Constellation body text.
 */
package com.galvedex.android.buyingpower.ui.compose.components.topbar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.galvedex.android.buyingpower.ui.compose.components.BuyingPowerLoadingState
import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
fun TopBarTextButtonActionConstellationM3(
    buyingPowerLoadingState: BuyingPowerLoadingState,
    actionText: String,
    onClick: () -> Unit,
) {
    // Once the fade-out ends, the hidden content leaves composition, so the button cannot be
    // tapped during SHIMMER.
    AnimatedVisibility(
        visible = buyingPowerLoadingState != BuyingPowerLoadingState.SHIMMER,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // Passes onClick to the button as it is, so a tap calls the caller's handler with no
        // wrapper lambda.
        TextButton(onClick = onClick) {
            Text(
                text = actionText,
                style = Constellation.textStyle.body,
            )
        }
    }
}
