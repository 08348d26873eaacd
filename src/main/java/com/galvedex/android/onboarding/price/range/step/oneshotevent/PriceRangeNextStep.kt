/*
 * A stateless singleton implementing OnboardingOneShotEvents, so every use shares one instance.
 */
package com.galvedex.android.onboarding.price.range.step.oneshotevent

import com.galvedex.android.onboarding.jvm.util.OnboardingOneShotEvents

object PriceRangeNextStep : OnboardingOneShotEvents
