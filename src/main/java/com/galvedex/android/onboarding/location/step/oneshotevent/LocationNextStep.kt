/*
 * Declares a stateless singleton of the onboarding one-shot event type, carrying no data.
 */
package com.galvedex.android.onboarding.location.step.oneshotevent

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.onboarding.jvm.util.OnboardingOneShotEvents

@StabilityInferred(parameters = 1)
object LocationNextStep : OnboardingOneShotEvents
