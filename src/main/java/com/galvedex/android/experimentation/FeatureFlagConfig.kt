package com.galvedex.android.experimentation

/**
 * Pairs a [featureFlag] with the conversion of the config string the platform serves with its
 * treatment.
 */
interface FeatureFlagConfig<T, V> {
    val featureFlag: FeatureFlag<T>

    fun convert(value: String): V
}
