/*
 * Compares a given treatment id with the string value that the feature flag manager returns for
 * the home-insights flag; it is bound app-wide as the interface implementation.
 */
package com.galvedex.android.hdp.homeinsights.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.type.StringFeatureFlag
import com.galvedex.android.hdp.homeinsights.data.HomeInsightsFeatureFlagManager
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class HomeInsightsFeatureFlagManagerImpl @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
) : HomeInsightsFeatureFlagManager {

    /**
     * The null check runs first and short-circuits, so a null id returns false without reading the
     * flag.
     */
    override suspend fun matchesTreatmentId(treatmentId: String?): Boolean =
        treatmentId != null && treatmentId == featureFlagManager.getFeatureFlag(HOME_INSIGHTS_TREATMENT)

    private companion object {
        val HOME_INSIGHTS_TREATMENT = StringFeatureFlag("ANDROID_HDP_HOME_INSIGHTS")
    }
}
