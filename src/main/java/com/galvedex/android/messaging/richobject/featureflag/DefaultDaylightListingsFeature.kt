package com.galvedex.android.messaging.richobject.featureflag

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import javax.inject.Inject

/**
 * Default implementation of [DaylightListingsFeature] that reads the flag from the [FeatureFlagManager].
 */
@ContributesBinding(scope = AppScope::class)
internal class DefaultDaylightListingsFeature @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
) : DaylightListingsFeature {

    /**
     * Each call reads the flag again. If the read throws, the flag's own default value is used.
     */
    override suspend fun isEnabled(): Boolean = runCatching {
        featureFlagManager.getFeatureFlag(DaylightListingsFeature.featureFlag)
    }.getOrDefault(DaylightListingsFeature.featureFlag.defaultValue)
}
