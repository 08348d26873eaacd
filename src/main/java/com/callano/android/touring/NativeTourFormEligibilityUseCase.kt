package com.callano.android.touring

import com.galvedex.android.data.SaleStatus
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.shared.GlobalBooleanFeatureFlag
import com.galvedex.android.touring.experimentation.TourFeatureFlags
import com.galvedex.android.touring.models.ContactFormVariant
import com.galvedex.android.touring.models.TourContactFormRenderData
import javax.inject.Inject

/**
 * Checks if the native tour form feature should be displayed based on tour contact form data,
 * sale status, and new construction status.
 *
 * The native tour form is displayed when:
 * - Feature flag is enabled
 * - Tour contact form render data is available
 * - Sale status is known and not RENTAL
 * - Listing is not PAID new construction
 */
class NativeTourFormEligibilityUseCase @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
    private val tourFeatureFlags: TourFeatureFlags,
) {
    fun isEligible(
        tourContactFormRenderData: TourContactFormRenderData?,
        saleStatus: SaleStatus?,
        isPaidNewConstruction: Boolean,
    ): Boolean {
        // The null check must come before the variant, request id and hmac checks, because it is
        // what smart-casts the data for those calls.
        return isTourFormEnabled() &&
            //verify tour form data exists
            tourContactFormRenderData != null &&
            // Tour Form should show for Opaque contact form variant only
            tourContactFormRenderData.isOpaqueVariant &&
            //verify request id exists
            tourContactFormRenderData.hasRequestId() &&
            //verify hmac exists
            tourContactFormRenderData.hasHmac() &&
            //verify not a rental
            isNotRental(saleStatus) &&
            //verify not paid new construction
            !isPaidNewConstruction
    }

    suspend fun isEligibleWithMarGating(
        tourContactFormRenderData: TourContactFormRenderData?,
        saleStatus: SaleStatus?,
        isPaidNewConstruction: Boolean,
    ): Boolean {
        val isOpaque = tourContactFormRenderData?.isOpaqueVariant == true
        // The MAR flag is checked for My Agent variants regardless of the Opaque check
        val isMyAgent = tourContactFormRenderData?.isMyAgentVariant == true &&
            tourFeatureFlags.isTourItineraryMarEnabled()
        val isOpaqueOrMyAgent = isOpaque || isMyAgent

        return isTourFormEnabled() &&
            //Opaque variant, or My Agent variant when the MAR itinerary flag is enabled
            isOpaqueOrMyAgent &&
            //verify request id exists
            tourContactFormRenderData?.hasRequestId() == true &&
            //verify hmac exists
            tourContactFormRenderData.hasHmac() &&
            //verify not a rental
            isNotRental(saleStatus) &&
            //verify not paid new construction
            !isPaidNewConstruction
    }

    /**
     * For callers that hold only a CTA button's contact form variant (search result cards, the
     * photo gallery): the same gating, with no request id or hmac to check.
     */
    suspend fun isEligibleWithMarGating(
        contactFormVariant: ContactFormVariant,
        saleStatus: SaleStatus?,
        isPaidNewConstruction: Boolean,
    ): Boolean {
        val isOpaqueOrMyAgent = contactFormVariant == ContactFormVariant.OPAQUE ||
            (contactFormVariant == ContactFormVariant.MY_AGENT && tourFeatureFlags.isTourItineraryMarEnabled())

        return isTourFormEnabled() &&
            isOpaqueOrMyAgent &&
            isNotRental(saleStatus) &&
            !isPaidNewConstruction
    }

    suspend fun isInlineUnifiedTourFormEligible(): Boolean {
        return featureFlagManager.getFeatureFlag(GlobalBooleanFeatureFlag.ANDROID_TOUR_INLINE_UNIFICATION_ENABLED)
    }

    /**
     * This is called from the non-suspending isEligible, so it reads the flag without suspending.
     */
    private fun isTourFormEnabled(): Boolean {
        return featureFlagManager.getFeatureFlagUnsafe(GlobalBooleanFeatureFlag.ANDROID_NATIVE_TOUR_FORM_ENABLED)
    }

    /**
     * An unknown (null) sale status counts as ineligible, the same as RENTAL.
     */
    private fun isNotRental(saleStatus: SaleStatus?): Boolean {
        return saleStatus != null && saleStatus != SaleStatus.RENTAL
    }
}
