/*
 * Decides whether the native contact form should be shown for a given form variant and home, and
 * is bound app-wide as the ContactFormEligibilityUseCase. Paid new-construction homes are rejected
 * first, then the variant picks which flag gives the answer.
 */
package com.galvedex.android.hdp.touring.contactform.impl.usecase

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.hdp.touring.contactform.usecase.ContactFormEligibilityUseCase
import com.galvedex.android.touring.experimentation.TourFeatureFlags
import com.galvedex.android.touring.experimentation.trials.TourFeatureFlagBooleanEnum
import com.galvedex.android.touring.models.ContactFormVariant
import com.galvedex.android.ui.base.mappable.isPaidNewConstruction
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class ContactFormEligibilityUseCaseImpl @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
    private val tourFeatureFlags: TourFeatureFlags
) : ContactFormEligibilityUseCase {

    override suspend fun shouldShowNativeContactForm(
        contactFormVariant: ContactFormVariant,
        homeMapItem: HomeMapItem?
    ): Boolean {
        // Checked before any flag lookup, so paid new construction is excluded even with flags on;
        // the extension is called on a possibly null item.
        if (homeMapItem.isPaidNewConstruction()) return false
        return when (contactFormVariant) {
            ContactFormVariant.OPAQUE -> {
                featureFlagManager.getFeatureFlag(
                    TourFeatureFlagBooleanEnum.ANDROID_NATIVE_CONTACT_FORM
                )
            }
            // Seller-agent and owner-contact share one flag, so toggling it affects both; any
            // other variant returns false.
            ContactFormVariant.SELLER_AGENT,
            ContactFormVariant.OWNER_CONTACT -> {
                tourFeatureFlags.isNsfSellerAgentEnabled()
            }
            else -> { false }
        }
    }
}
