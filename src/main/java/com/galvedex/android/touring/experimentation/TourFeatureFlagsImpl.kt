/*
 * Implements TourFeatureFlags by reading each flag from one of two managers. Two string flags are
 * turned into variant enums through each enum's from function. Every boolean flag except the
 * itinerary flag comes from featureFlagManager. The itinerary flag goes to zuidFeatureFlagManager,
 * and only after zuidProvider reports a ZUID. The three Unsafe methods use getFeatureFlagUnsafe,
 * so they need no coroutine.
 */
package com.galvedex.android.touring.experimentation

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.ZuidFeatureFlagManager
import com.galvedex.android.touring.experimentation.trials.TourFeatureFlagBooleanEnum
import com.galvedex.android.touring.experimentation.trials.TourFeatureFlagStringEnum
import com.galvedex.android.touring.experimentation.variants.ElevatingAlanInlineTourVariant
import com.galvedex.android.touring.experimentation.variants.SubmitFlowLeadSubmissionVariant
import com.galvedex.android.webservices.ZuidProvider
import javax.inject.Inject

/**
 * Anvil's ContributesBinding binds this class as the TourFeatureFlags implementation in AppScope,
 * so anything that injects the interface receives this class.
 */
@ContributesBinding(scope = AppScope::class)
class TourFeatureFlagsImpl @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
    private val zuidFeatureFlagManager: ZuidFeatureFlagManager,
    private val zuidProvider: ZuidProvider
) : TourFeatureFlags {

    /**
     * Reads the raw string flag and maps it with SubmitFlowLeadSubmissionVariant.from. That
     * function alone decides which variant an unexpected string becomes.
     */
    override suspend fun getNsfLeadSubmissionVariant(): SubmitFlowLeadSubmissionVariant {
        val variantString = featureFlagManager.getFeatureFlag(TourFeatureFlagStringEnum.GTA_NSF_LEAD_SUBMISSION)
        return SubmitFlowLeadSubmissionVariant.from(variantString)
    }

    /**
     * The interface declares this method without suspend, so the body must use the non-suspending
     * getFeatureFlagUnsafe.
     */
    override fun isGtaVisualRefreshEnabledUnsafe(): Boolean {
        return featureFlagManager.getFeatureFlagUnsafe(TourFeatureFlagBooleanEnum.GTA_VISUAL_REFRESH_ENABLED)
    }

    override fun isNsfPreSubmitEnabledUnsafe(): Boolean {
        return featureFlagManager.getFeatureFlagUnsafe(TourFeatureFlagBooleanEnum.GTA_NSF_PRE_SUBMIT_ENABLED)
    }

    override fun isTourCfuEnabledUnsafe(): Boolean {
        return featureFlagManager.getFeatureFlagUnsafe(TourFeatureFlagBooleanEnum.GTA_TOUR_CFU_ENABLED)
    }

    /**
     * This variant also drives isElevatingAlanInlineTourEnabled through the interface default,
     * which this class keeps. For example, OFF makes that check false.
     */
    override suspend fun getElevatingAlanInlineTourVariant(): ElevatingAlanInlineTourVariant {
        val variantString = featureFlagManager.getFeatureFlag(TourFeatureFlagStringEnum.GTA_ELEVATING_ALAN_INLINE_TOUR)
        return ElevatingAlanInlineTourVariant.from(variantString)
    }

    /**
     * The ZUID lookup runs first, so zuidFeatureFlagManager is called only when a user id exists.
     * A null ZUID returns false without any manager call.
     */
    override suspend fun isTourItineraryMarEnabled(): Boolean {
        return if (zuidProvider.getZuid() == null) {
            // Without a ZUID the per-user flag can't be fetched, so it is treated as off.
            false
        } else {
            zuidFeatureFlagManager.getFeatureFlag(TourFeatureFlagBooleanEnum.GTA_TOUR_ITINERARY_MAR_ENABLED)
        }
    }

    /**
     * Each of these single-expression overrides reads one boolean flag through the suspend
     * getFeatureFlag. Their inferred Boolean return type has to match the interface.
     */
    override suspend fun isCxnInZimEnabled() =
        featureFlagManager.getFeatureFlag(TourFeatureFlagBooleanEnum.GTA_CXN_IN_ZIM_ENABLED)

    override suspend fun isNsfInlineOpaqueFlowEnabled() =
        featureFlagManager.getFeatureFlag(TourFeatureFlagBooleanEnum.GTA_NSF_INLINE_OPAQUE_FLOW_ENABLED)

    override suspend fun isNsfLightboxOpaqueFlowEnabled() =
        featureFlagManager.getFeatureFlag(TourFeatureFlagBooleanEnum.GTA_NSF_LIGHTBOX_OPAQUE_FLOW_ENABLED)

    override suspend fun isNsfSellerAgentEnabled() =
        featureFlagManager.getFeatureFlag(TourFeatureFlagBooleanEnum.GTA_NSF_SELLER_AGENT_ENABLED)

    override suspend fun isTcpaConsentEnabled() =
        featureFlagManager.getFeatureFlag(TourFeatureFlagBooleanEnum.GTA_TCPA_CONSENT_ENABLED)

    override suspend fun isTourCfuWithPreselectedTimeEnabled() =
        featureFlagManager.getFeatureFlag(TourFeatureFlagBooleanEnum.GTA_TOUR_CFU_WITH_PRESELECTED_TIME_ENABLED)

    override suspend fun isNsfQuestionnaireEnabled() =
        featureFlagManager.getFeatureFlag(TourFeatureFlagBooleanEnum.GTA_NSF_QUESTIONNAIRE_ENABLED)

    override suspend fun isNsfQuestionnaireExpansionEnabled() =
        featureFlagManager.getFeatureFlag(TourFeatureFlagBooleanEnum.GTA_NSF_QUESTIONNAIRE_EXPANSION_ENABLED)

    override suspend fun isMyAgentL1InlineFormSetEnabled() =
        featureFlagManager.getFeatureFlag(TourFeatureFlagBooleanEnum.GTA_MY_AGENT_L1_INLINE_FORM_SET_ENABLED)

    /**
     * This reads a different flag from the L1 form-set check, so the two form sets can be switched
     * on independently.
     */
    override suspend fun isMyAgentL2InlineFormSetEnabled() =
        featureFlagManager.getFeatureFlag(TourFeatureFlagBooleanEnum.GTA_MY_AGENT_L2_INLINE_FORM_SET_ENABLED)
}
