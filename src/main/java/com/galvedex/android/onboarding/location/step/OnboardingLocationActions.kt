/*
 * Bundles the location step's UI callbacks, and each one defaults to a no-op so a caller passes
 * only the handlers it needs.
 */
package com.galvedex.android.onboarding.location.step

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.onboarding.jvm.util.OnboardingActions

/**
 * The three overrides satisfy OnboardingActions, while the other four belong to this step only,
 * and two of them take the typed or picked text.
 */
@StabilityInferred(parameters = 1)
class OnboardingLocationActions(
    override val onSkipClicked: () -> Unit = {},
    override val onNextClicked: () -> Unit = {},
    override val onBackClicked: () -> Unit = {},
    val onCurrentLocationClicked: () -> Unit = {},
    val onLocationTextChanged: (String) -> Unit = {},
    val onLocationSelected: (String) -> Unit = {},
    val onKeyboardClosed: () -> Unit = {}
) : OnboardingActions
