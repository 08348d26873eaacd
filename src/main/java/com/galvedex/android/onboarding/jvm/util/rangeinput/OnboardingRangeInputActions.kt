/*
 * Callbacks for onboarding range input: two receive the entered minimum and maximum as raw
 * strings, and every callback defaults to a no-op.
 */
package com.galvedex.android.onboarding.jvm.util.rangeinput

import com.galvedex.android.onboarding.jvm.util.OnboardingActions

class OnboardingRangeInputActions(
    val onMinRangeChange: (String) -> Unit = {},
    val onMaxRangeChange: (String) -> Unit = {},
    override val onSkipClicked: () -> Unit = {},
    override val onNextClicked: () -> Unit = {},
    override val onBackClicked: () -> Unit = {},
) : OnboardingActions
