package com.galvedex.android.apptentive

import com.galvedex.android.conversationalai.experimentation.ConversationalAiFeatureFlag
import com.galvedex.android.experimentation.FeatureFlagManager
import javax.inject.Inject

/**
 * Tells Apptentive which conversational assistant treatment the user is in, so that its surveys can target the
 * treatment: reads the flag of the assistant's entry on the home-loans tab and sends the matching engagement event.
 */
class ConversationalAiApptentiveTracker @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
    private val apptentive: ApptentiveInterface,
) {
    suspend fun trackTreatment() {
        val enabled = featureFlagManager.getFeatureFlag(ConversationalAiFeatureFlag.ANDROID_CONVERSATIONAL_AI_ZHL_INGRESS)
        apptentive.trackEvent(if (enabled) EVENT_TREATMENT_ON else EVENT_TREATMENT_OFF)
    }

    private companion object {
        const val EVENT_TREATMENT_ON = "conversational_ai_treatment_on"
        const val EVENT_TREATMENT_OFF = "conversational_ai_treatment_off"
    }
}
