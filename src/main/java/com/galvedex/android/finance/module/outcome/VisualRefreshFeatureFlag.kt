/*
 * Boolean feature flag named by its trial name; the resolver copies its value into
 * visualRefreshEnabled.
 */
package com.galvedex.android.finance.module.outcome

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

internal class VisualRefreshFeatureFlag : BooleanFeatureFlag {
    override val trialName: String = "ANDROID_HOME_LOANS_TAB_VISUAL_REFRESH"
}
