/*
 * Answers the home-comparison check by reading the ANDROID_HOME_COMPARE boolean flag from the
 * injected FeatureFlagManager, and Anvil binds this class as the app-scope
 * HomeCompareFeatureManager.
 */
package com.galvedex.android.homecomparison.experimentation.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.homecomparison.experimentation.HomeCompareFeatureManager
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class HomeCompareFeatureManagerImpl @Inject constructor(
    private val featureFlagManager: FeatureFlagManager
) : HomeCompareFeatureManager {

    /**
     * Returns the flag's value as is, with no caching here.
     */
    override suspend fun isHomeCompareEnabled(): Boolean =
        featureFlagManager.getFeatureFlag(HomeCompareBooleanFeatureFlag.ANDROID_HOME_COMPARE)
}
