package com.galvedex.android.onboarding.android.util.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.onboarding.android.util.R

/**
 * OnboardingFooterCTA - Composable component that displays the footer CTA in Onboarding Library screens.
 *
 * @param enabled - The determining factor to set the next button to enabled or disabled.
 * @param onSkipClicked - OnClick implementation for the outlined button
 * @param onNextClicked - OnClick implementation for the filled button
 * @param texts - [OnboardingFooterCTATexts] used to set the string texts.
 */
@Composable
fun OnboardingFooterCTA(
    enabled: Boolean = false,
    onSkipClicked: () -> Unit = {},
    onNextClicked: () -> Unit = {},
    texts: OnboardingFooterCTATexts = onboardingFooterTexts()
) {
    // Bottom padding uses the looser spacing while the other three sides use the default, so the
    // buttons sit further from the screen's bottom edge.
    Row(
        modifier = Modifier
            .padding(
                start = Constellation.size.spacing.default,
                top = Constellation.size.spacing.default,
                end = Constellation.size.spacing.default,
                bottom = Constellation.size.spacing.loose
            ),
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        verticalAlignment = Alignment.Top
    ) {
        // Both buttons take weight 1f, so they split the row width equally after the tighter
        // spacing gap. This button gets no isEnabled, so `enabled` never affects it.
        StyledOutlinedButton(
            state = ButtonState(
                text = texts.outlinedButton
            ),
            modifier = Modifier.weight(1f),
            onClick = onSkipClicked
        )
        // Only this button follows `enabled`.
        StyledFilledButton(
            state = ButtonState(
                text = texts.filledButton,
                enabled = enabled
            ),
            modifier = Modifier.weight(1f),
            onClick = onNextClicked
        )
    }
}

/**
 * This is composable because stringResource must be read during composition. That is also why it
 * can serve as a default argument of composable functions.
 */
@Composable
fun onboardingFooterTexts() =
    OnboardingFooterCTATexts(
        outlinedButton = stringResource(R.string.onboarding_skip),
        filledButton = stringResource(R.string.onboarding_next)
    )
