package com.galvedex.android.showcase.module.contactform.impl.experimentation

import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.type.BooleanFeatureFlag
import javax.inject.Inject

/**
 * Whether the showcase contact form uses the agent contact-form UI: the agent's profile hub as its
 * header and the illustrated confirmation.
 */
class AgentContactFormUiTreatmentUseCase @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
) {
    private companion object {
        val AGENT_CONTACT_FORM_UI_FEATURE_FLAG =
            BooleanFeatureFlag(
                flagKey = "zillow_android_showcase_contact_form_agent_ui",
            )
    }

    suspend fun isAgentContactFormUiEnabled(): Boolean =
        featureFlagManager.getFeatureFlag(AGENT_CONTACT_FORM_UI_FEATURE_FLAG)
}
