package com.galvedex.android.experimentation.type

import com.galvedex.android.experimentation.FeatureFlag

/**
 * Abstracts the definition and accessor of `String` feature flags into a single interface
 */
public interface StringFeatureFlag : FeatureFlag<String> {
    /**
     * Null conversion since the incoming value *is* already a [String]
     */
    override fun convert(value: String): String {
        // The stored value is already the target type, so it is returned unchanged.
        return value
    }
}

/**
 * Generates a simple [StringFeatureFlag] implementation given the `trialName` of the experiment
 * @param trialName the value used to identify the feature flag
 * @return the generated [StringFeatureFlag]
 */
public fun StringFeatureFlag(trialName: String): StringFeatureFlag = object : StringFeatureFlag {
    // Anonymous object with identity equality, so two calls with the same trialName give flags
    // that are not equal.
    override val trialName: String = trialName
}
