/*
 * Chooses the Split key for an environment; the when is an expression, so each environment value
 * needs a branch, and TEST yields localhost rather than a key.
 */
package com.galvedex.android.experimentation.impl.split

import com.galvedex.android.experimentation.FeatureFlagEnvironment
import javax.inject.Inject

class SplitApiKeyProvider @Inject constructor() {
    fun apiKeyForEnvironment(featureFlagEnvironment: FeatureFlagEnvironment): String {
        return when (featureFlagEnvironment) {
            FeatureFlagEnvironment.QA -> "<SPLIT_QA_API_KEY>"
            FeatureFlagEnvironment.PROD -> "<SPLIT_PROD_API_KEY>"
            FeatureFlagEnvironment.TEST -> "localhost"
        }
    }
}
