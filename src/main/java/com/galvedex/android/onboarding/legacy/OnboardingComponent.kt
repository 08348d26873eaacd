package com.galvedex.android.onboarding.legacy

import com.galvedex.android.anvil.AppScope
import com.squareup.anvil.annotations.ContributesTo

/**
 * The legacy onboarding screens' entry into the app graph; they take their members through
 * Tangle, so it adds no accessors of its own.
 */
@ContributesTo(AppScope::class)
interface OnboardingComponent
