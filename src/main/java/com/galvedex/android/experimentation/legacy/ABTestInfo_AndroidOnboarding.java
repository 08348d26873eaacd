/*
 * Defines the ANDROID_ONBOARDING trial with three treatments, unlocked.
 */
package com.galvedex.android.experimentation.legacy;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTreatment;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTrial;

/**
 * Implements the Android Onboarding flows test
 */
class ABTestInfo_AndroidOnboarding extends ABTestInfo {
    public ABTestInfo_AndroidOnboarding() {
        // ONBOARDING_ON_SS is first, so it, rather than CONTROL, is the default and the fallback
        // assignment.
        super(ABTestTrial.ANDROID_ONBOARDING, ABTestTreatment.ONBOARDING_ON_SS,
                ABTestTreatment.CONTROL, ABTestTreatment.ONBOARDING_ON_NO_SS);
        ReaperInternal.logMethodEntry(4141693144789933974L);
    }
}
