/*
 * Declares an asynchronous on/off check for a trial, plus one shared boolean flag object keyed by
 * its trial name.
 */
package com.galvedex.android.inbox

import com.galvedex.android.experimentation.type.BooleanFeatureFlag
import kotlinx.coroutines.Deferred

/**
 * Gate for the inbox IA follow-on trial, exposed through [featureFlag].
 */
interface InboxFollowOnFeature {
    /**
     * Callers must await the Deferred before branching on the result.
     */
    fun isEnabled(): Deferred<Boolean>

    companion object {
        val featureFlag = object : BooleanFeatureFlag {
            override val trialName = "zillow_android_inbox_ia_follow_on"
        }
    }
}
