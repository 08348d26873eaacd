/*
 * Carries a chosen listing type as a one-shot onboarding event, so a receiver can act on that type
 * once.
 */
package com.galvedex.android.onboarding.listing.type.step.oneshotevent

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.onboarding.domain.OnboardingListingType
import com.galvedex.android.onboarding.jvm.util.OnboardingOneShotEvents

@StabilityInferred(parameters = 1)
class ListingTypeNextStep(
    val listingType: OnboardingListingType
) : OnboardingOneShotEvents
