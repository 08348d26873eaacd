/*
 * Shows an informational onboarding banner that slides down from above while its state reports
 * visible. It slides back up when that stops. The state object supplies the visibility, the
 * primary action, which receives the current Context, and the dismiss callback. It also gets a
 * render notification from a keyed effect.
 */
package com.galvedex.android.inbox.components.onboardingbanner

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset

import com.galvedex.android.constellation.lib.compose.m3.banner.Banner
import com.galvedex.android.constellation.lib.compose.m3.banner.BannerType
import com.galvedex.android.inbox.impl.R

/** Renders the onboarding experience banner where it slides in from the top when shown. */
@Composable
fun OnboardingBanner(
    modifier: Modifier = Modifier,
    state: OnboardingBannerState
) {
    // Read here in composable scope because the click lambda below is not composable and cannot
    // read LocalContext itself.
    val context = LocalContext.current
    val squishy = spring(
        dampingRatio = Spring.DampingRatioMediumBouncy,
        stiffness = Spring.StiffnessMediumLow,
        visibilityThreshold = IntOffset.VisibilityThreshold
    )

    // Offsets are measured in the banner's own height. A 120px banner enters from y = -120, fully
    // above its slot, and exits back there. Only the entrance uses the bouncy spring.
    AnimatedVisibility(
        modifier = modifier,
        visible = state.isVisible(),
        enter = slideInVertically(initialOffsetY = { -it }, animationSpec = squishy),
        exit = slideOutVertically(targetOffsetY = { -it })
    ) {
        Banner(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("OnboardingBanner.BASE_TEST_TAG.ONBOARDING_BANNER"),
            bannerType = BannerType.Info,
            message = stringResource(id = R.string.onboarding_banner_message),
            actionLabel = stringResource(id = R.string.onboarding_banner_action_button),
            primaryAction = { state.onAction(context) },
            secondaryAction = state.onDismiss,
        )
    }

    // Will trigger once when the state is visible
    LaunchedEffect(state) {
        // The effect is keyed on the state object. It runs after the first composition, then again
        // only when a different state instance is passed, not on every recomposition.
        if (state.isVisible()) {
            (state as OnboardingBannerState.Visible).onRendered()
        }
    }
}
