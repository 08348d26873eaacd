package com.galvedex.android.inbox.featureflag

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

/**
 * Feature flag gate for the second inbox tab.
 */
interface InboxTabV2Feature {
    suspend fun isEnabled(): Boolean

    companion object {
        val featureFlag = BooleanFeatureFlag("android_inbox_tab_v2", false)
    }
}
