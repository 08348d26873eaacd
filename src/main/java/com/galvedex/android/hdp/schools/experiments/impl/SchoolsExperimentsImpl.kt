/*
 * Answers whether schools data is enabled by reading the single ANDROID_SCHOOLS_DATA boolean flag
 * through the injected feature flag manager.
 */
package com.galvedex.android.hdp.schools.experiments.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.hdp.schools.experiments.SchoolsBooleanFeatureFlag
import com.galvedex.android.hdp.schools.experiments.SchoolsExperiments
import javax.inject.Inject

/**
 * Anvil binds this class as the SchoolsExperiments implementation in AppScope. Each call asks
 * featureFlagManager afresh.
 */
@ContributesBinding(scope = AppScope::class)
class SchoolsExperimentsImpl @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
) : SchoolsExperiments {
    /**
     * The manager's result is returned as is, with no default, fallback or override applied here.
     */
    override suspend fun isSchoolsDataEnabled(): Boolean =
        featureFlagManager.getFeatureFlag(SchoolsBooleanFeatureFlag.ANDROID_SCHOOLS_DATA)
}
