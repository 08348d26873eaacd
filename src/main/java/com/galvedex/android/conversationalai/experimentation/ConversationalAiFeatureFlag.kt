package com.galvedex.android.conversationalai.experimentation

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

/** Boolean flags of the conversational AI assistant, each known to the platform by its constant name. */
enum class ConversationalAiFeatureFlag : BooleanFeatureFlag {
    /** The assistant's entry card (ingress) on the home-loans tab. */
    ANDROID_CONVERSATIONAL_AI_ZHL_INGRESS,
    ;

    override val trialName: String
        get() = name
}
