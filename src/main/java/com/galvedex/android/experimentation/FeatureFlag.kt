package com.galvedex.android.experimentation

/**
 * A feature flag known to the experimentation platform by [trialName]. The platform answers with a
 * treatment string, which [convert] turns into the flag's value type.
 */
interface FeatureFlag<T> {
    val trialName: String

    fun convert(value: String): T
}
