/*
 * Shows a top-bar text button in Constellation body style. It fades out while the buying-power
 * loading state is SHIMMER and fades back in for any other state, and it forwards each tap to the
 * caller's onClick.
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
fun TopBarTextButtonAction(
    buyingPowerLoadingState: BuyingPowerLoadingState,
    actionText: String,
    onClick: () -> Unit,
) {
    // Visibility is a single inequality, so every BuyingPowerLoadingState value except SHIMMER
    // shows the button.
    AnimatedVisibility(
        visible = buyingPowerLoadingState != BuyingPowerLoadingState.SHIMMER,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // Wraps onClick in a new lambda that calls it with no arguments on each tap.
        TextButton(
            onClick = { onClick() },
        ) {
            Text(
                text = actionText,
                style = Constellation.textStyle.body,
            )
        }
    }
}
