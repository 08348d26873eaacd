/*
 * A singleton with no members that implements OnboardingOneShotEvents, so every use refers to the
 * same single instance.
 */
package com.galvedex.android.onboarding.bedrooms.step.oneshotevent

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.onboarding.jvm.util.OnboardingOneShotEvents

@StabilityInferred(parameters = 1)
object BedroomsNextStep : OnboardingOneShotEvents
