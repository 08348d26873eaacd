/*
 * Declares the inbox check as a pending Boolean, along with the flag key it reads and its false
 * default.
 */
package com.galvedex.android.illuminate.featureflag

import com.galvedex.android.experimentation.type.BooleanFeatureFlag
import kotlinx.coroutines.Deferred

interface InboxFeature {
    fun isEnabled(): Deferred<Boolean>

    companion object {
        val featureFlag = BooleanFeatureFlag(
            flagKey = "zillow_android_inbox_ia",
            defaultValue = false
        )
    }
}
