/*
 * Decides whether a tour contact form uses the inline my-agent form set by combining its variant,
 * its agent relationship level and two feature flags. Both public checks go through one private
 * check that stores each answer in an in-memory map keyed per lead and request. invalidateCache
 * empties that map, so the next check reads the flags again. The tour-form check also needs
 * non-null eligibility data whose isTourEligible is true.
 */
package com.galvedex.android.touring.myagent.usecase

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.touring.experimentation.TourFeatureFlags
import com.galvedex.android.touring.models.ContactFormVariant
import com.galvedex.android.touring.models.MyAgentRelationshipLevel
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.touring.models.form.ZgFormEligibilityData
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class MyAgentInlineFormsUseCaseImpl @Inject constructor(
    private val featureFlags: TourFeatureFlags
) : MyAgentInlineFormsUseCase {

    /**
     * Holds false answers as well as true ones, so a cached negative also skips the flag lookups
     * until invalidateCache runs.
     */
    private val _isEligibleCache = mutableMapOf<String, Boolean>()

    override suspend fun isMyAgentContactFormEligible(tourContactFormRenderData: TourContactFormRenderData?): Boolean {
        return isMyAgentFormEligible(tourContactFormRenderData)
    }

    override suspend fun isMyAgentTourFormEligible(
        tourContactFormRenderData: TourContactFormRenderData?,
        tourEligibilityData: ZgFormEligibilityData?
    ): Boolean {
        if (tourEligibilityData == null) {
            return false
        }
        // This runs before the isTourEligible test, so a form-level answer gets cached even when
        // the tour itself is ineligible.
        val isTourFormEligible = isMyAgentFormEligible(tourContactFormRenderData)
        return tourEligibilityData.isTourEligible && isTourFormEligible
    }

    override fun invalidateCache() {
        _isEligibleCache.clear()
    }

    private suspend fun isMyAgentFormEligible(tourContactFormRenderData: TourContactFormRenderData?): Boolean {
        if (tourContactFormRenderData == null) {
            return false
        }

        // A hit returns at once, even if the variant, level or flags have changed since the entry
        // was stored.
        val fromCache = getFromCache(tourContactFormRenderData)
        if (fromCache != null) {
            return fromCache
        }

        val isMyAgent = ContactFormVariant.fromString(tourContactFormRenderData.variant) == ContactFormVariant.MY_AGENT
        if (!isMyAgent) {
            updateCache(tourContactFormRenderData, false)
            return false
        }

        val eligibleLevel1 = featureFlags.isMyAgentL1InlineFormSetEnabled()
        val eligibleLevel2 = featureFlags.isMyAgentL2InlineFormSetEnabled()

        // For example, a MY_AGENT form at level TWO with the L2 flag on yields true, which is then
        // cached. Any level other than ONE or TWO yields false.
        val result = when (tourContactFormRenderData.myAgentRelationshipLevel) {
            MyAgentRelationshipLevel.ONE -> {
                eligibleLevel1
            }
            MyAgentRelationshipLevel.TWO -> {
                eligibleLevel2
            }
            else -> {
                false
            }
        }

        updateCache(tourContactFormRenderData, result)
        return result
    }

    fun updateCache(tourCfrd: TourContactFormRenderData, isEligible: Boolean) {
        _isEligibleCache[getCacheKey(tourCfrd)] = isEligible
    }

    fun getFromCache(tourCfrd: TourContactFormRenderData): Boolean? {
        return _isEligibleCache[getCacheKey(tourCfrd)]
    }

    // Cache entries are keyed by lead id followed by request id
    fun getCacheKey(tourCfrd: TourContactFormRenderData): String {
        return tourCfrd.leadId + tourCfrd.requestId
    }

    override var shouldShowPostSubmitConfirmation: Boolean = false
}
