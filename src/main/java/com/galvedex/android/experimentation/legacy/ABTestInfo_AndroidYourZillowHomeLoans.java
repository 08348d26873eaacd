/*
 * Passes true for lockOnFirstRead, so the first getTreatment call freezes the treatment for the
 * life of this instance.
 */
package com.galvedex.android.experimentation.legacy;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTreatment;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTrial;

/**
 * ZHL A/B Test, locked on first read
 */
class ABTestInfo_AndroidYourZillowHomeLoans extends ABTestInfo {
    public ABTestInfo_AndroidYourZillowHomeLoans() {
        // ON is first, so it is the value that gets locked if nothing is assigned before the first
        // read.
        super(ABTestTrial.ANDROID_YOUR_ZILLOW_HOME_LOANS, true, ABTestTreatment.ON, ABTestTreatment.CONTROL_OFF);
        ReaperInternal.logMethodEntry(8298395102683642870L);
    }
}
