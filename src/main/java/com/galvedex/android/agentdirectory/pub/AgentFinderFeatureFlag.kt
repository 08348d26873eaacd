package com.galvedex.android.agentdirectory.pub

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

/** Boolean flags of the agent finder, each known to the platform by its constant name. */
enum class AgentFinderFeatureFlag : BooleanFeatureFlag {
    /** The agent finder's entry card on the home-loans tab. */
    AGENT_FINDER_ZHL_INGRESS,
    ;

    override val trialName: String
        get() = name
}
