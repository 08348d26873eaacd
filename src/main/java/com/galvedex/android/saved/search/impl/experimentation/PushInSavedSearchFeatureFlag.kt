/*
 * Declares the boolean feature flag, identified by its trial name, that gates push notifications
 * in saved search.
 */
package com.galvedex.android.saved.search.impl.experimentation

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

val isPushInSavedSearchFeatureFlag: BooleanFeatureFlag = object : BooleanFeatureFlag {
    override val trialName = "zillow_android_push_in_saved_search"
}
