/*
 * Declares one non-suspending call that records the chosen onboarding listing type.
 */
package com.galvedex.android.onboarding.domain.savedsearch

import com.galvedex.android.onboarding.domain.OnboardingListingType

interface OnboardingListingTypeManager {

    fun setListingType(listingType: OnboardingListingType)
}
