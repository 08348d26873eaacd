package com.galvedex.android.showcase.module.explainer.statebuilder

import com.galvedex.android.showcase.module.explainer.ExplainerState
import com.galvedex.android.touring.models.ContactFormLocation

/**
 * Builds the explainer state, with the agent CTA when the listing's agent is known.
 */
interface ExplainerStateBuilder {
    fun create(
        agentInfo: ExplainerAgentInfo?,
        contactFormLocation: ContactFormLocation,
    ): ExplainerState
}

/**
 * The listing agent shown in the explainer's agent CTA.
 */
data class ExplainerAgentInfo(
    val firstName: String?,
    val imageUrl: String?,
)
