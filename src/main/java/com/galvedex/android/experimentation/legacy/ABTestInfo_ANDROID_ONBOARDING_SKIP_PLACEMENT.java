/*
 * Configures the skip-placement onboarding trial with three treatments, using the base constructor
 * without locking so that reads follow the current assignment.
 */
package com.galvedex.android.experimentation.legacy;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTreatment;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTrial;

/**
 * Implements the onboarding A/B test to hide or reposition the Skip button
 */
class ABTestInfo_ANDROID_ONBOARDING_SKIP_PLACEMENT extends ABTestInfo {
    public ABTestInfo_ANDROID_ONBOARDING_SKIP_PLACEMENT() {
        // GONE is listed first, so it is the default until a name is assigned, and the fallback
        // when a name does not match.
        super(ABTestTrial.ANDROID_ONBOARDING_SKIP_PLACEMENT,
                ABTestTreatment.GONE,
                ABTestTreatment.CONTROL_BOTTOM,
                ABTestTreatment.TOP_RIGHT);
        ReaperInternal.logMethodEntry(-359029050706411834L);
    }
}
