/*
 * Bundles the listing-type step's click callbacks; every handler defaults to a no-op lambda, so
 * callers pass only those they need.
 */
package com.galvedex.android.onboarding.listing.type.step

import com.galvedex.android.onboarding.domain.OnboardingListingType
import com.galvedex.android.onboarding.jvm.util.OnboardingActions

class OnboardingListingTypeActions(
    override val onSkipClicked: () -> Unit = {},
    override val onNextClicked: () -> Unit = {},
    override val onBackClicked: () -> Unit = {},
    val onListingTypeClicked: (type: OnboardingListingType) -> Unit = {},
) : OnboardingActions
