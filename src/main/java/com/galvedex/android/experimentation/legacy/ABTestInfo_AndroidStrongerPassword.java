/*
 * Binds AndroidStrongerPassword to three treatments, ON, CONTROL_OFF and AA_OFF, with locking off.
 */
package com.galvedex.android.experimentation.legacy;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTreatment;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTrial;

/**
 * Implement a test to validate password strength
 */
class ABTestInfo_AndroidStrongerPassword extends ABTestInfo {
    public ABTestInfo_AndroidStrongerPassword() {
        // ON is first, so the test reads as on by default and for unmatched names.
        super(ABTestTrial.AndroidStrongerPassword, ABTestTreatment.ON, ABTestTreatment.CONTROL_OFF, ABTestTreatment.AA_OFF);
        ReaperInternal.logMethodEntry(1649660573746648159L);
    }
}
