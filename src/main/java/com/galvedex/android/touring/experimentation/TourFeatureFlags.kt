/*
 * Declares the touring feature-flag checks used by the rest of the app. Most checks are suspend
 * functions, and the ones ending in Unsafe are plain calls. The inline-tour boolean has a default
 * body that is derived from the variant lookup, so an implementation only has to supply the
 * variant.
 */
package com.galvedex.android.touring.experimentation

import com.galvedex.android.touring.experimentation.variants.ElevatingAlanInlineTourVariant
import com.galvedex.android.touring.experimentation.variants.SubmitFlowLeadSubmissionVariant

interface TourFeatureFlags {
    suspend fun isCxnInZimEnabled(): Boolean
    /**
     * This returns true for every variant except OFF. An implementation that overrides
     * getElevatingAlanInlineTourVariant also changes this result, because the shown implementation
     * does not override this method.
     */
    suspend fun isElevatingAlanInlineTourEnabled(): Boolean {
        return getElevatingAlanInlineTourVariant() != ElevatingAlanInlineTourVariant.OFF
    }
    suspend fun isNsfSellerAgentEnabled(): Boolean
    suspend fun isTcpaConsentEnabled(): Boolean
    suspend fun getNsfLeadSubmissionVariant(): SubmitFlowLeadSubmissionVariant
    /**
     * Non-suspend, so it can be read outside a coroutine.
     */
    fun isGtaVisualRefreshEnabledUnsafe(): Boolean
    fun isNsfPreSubmitEnabledUnsafe(): Boolean
    fun isTourCfuEnabledUnsafe(): Boolean
    suspend fun isNsfInlineOpaqueFlowEnabled(): Boolean
    suspend fun isNsfLightboxOpaqueFlowEnabled(): Boolean
    suspend fun getElevatingAlanInlineTourVariant(): ElevatingAlanInlineTourVariant
    suspend fun isTourItineraryMarEnabled(): Boolean
    suspend fun isTourCfuWithPreselectedTimeEnabled(): Boolean
    suspend fun isNsfQuestionnaireEnabled(): Boolean
    suspend fun isNsfQuestionnaireExpansionEnabled(): Boolean
    suspend fun isMyAgentL1InlineFormSetEnabled(): Boolean
    suspend fun isMyAgentL2InlineFormSetEnabled(): Boolean
}
