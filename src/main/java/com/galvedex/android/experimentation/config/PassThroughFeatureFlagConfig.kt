/*
 * Serves a flag's raw string value unchanged, for flags whose config needs no parsing, so convert
 * never fails or returns null.
 */
package com.galvedex.android.experimentation.config

import com.galvedex.android.experimentation.FeatureFlag
import com.galvedex.android.experimentation.FeatureFlagConfig

class PassThroughFeatureFlagConfig<T : Any>(featureFlag: FeatureFlag<T>) :
    FeatureFlagConfig<T, String> {
    override val featureFlag: FeatureFlag<T> = featureFlag
    override fun convert(value: String): String = value
}
