/*
 * Answers whether relaxed contact-form field validation is on by reading one boolean feature flag
 * through the injected FeatureFlagManager.
 */
package com.galvedex.android.showcase.module.contactform.impl.experimentation

import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.type.BooleanFeatureFlag
import javax.inject.Inject

class RelaxedFormValidationTreatmentUseCase @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
) {
    private companion object {
        private val RELAXED_FIELD_VALIDATION_FEATURE_FLAG =
            BooleanFeatureFlag(
                flagKey = "zillow_android_showcase_contact_form_relaxed_field_validation",
            )
    }

    /**
     * Suspends for the manager lookup and returns its answer unchanged; nothing is cached here, so
     * each call queries the manager again.
     */
    suspend fun isRelaxedFieldValidationEnabled(): Boolean = featureFlagManager.getFeatureFlag(RELAXED_FIELD_VALIDATION_FEATURE_FLAG)
}
