package com.galvedex.android.off.market.hdp.view.pub.animation

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Where a home's claim stands, as the claim button shows it.
 */
enum class ClaimButtonState {
    NotClaimed,
    Claimed,
    Loading,
}

/**
 * The claim button: cross-fades between the not-claimed and claimed buttons as the claim changes,
 * and shows a progress indicator while the claim is loading.
 */
@Composable
fun AnimatedClaimButton(
    claimButtonState: ClaimButtonState,
    modifier: Modifier = Modifier,
    notClaimedButton: @Composable () -> Unit,
    claimedButton: @Composable () -> Unit,
) {
    AnimatedContent(
        targetState = claimButtonState,
        modifier = modifier,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "claim_button",
    ) { state ->
        when (state) {
            ClaimButtonState.NotClaimed -> notClaimedButton()
            ClaimButtonState.Claimed -> claimedButton()
            ClaimButtonState.Loading -> Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
    }
}
