/*
 * Binds ANDROID_CTAP_FSHDP to ON and CONTROL_OFF without locking.
 */
package com.galvedex.android.experimentation.legacy;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTreatment;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTrial;

/**
 * Implement test to turn CTAP FSHDP on/off
 */
class ABTestInfo_AndroidCtapFshdp extends ABTestInfo {
    public ABTestInfo_AndroidCtapFshdp() {
        // ON is first, so the feature is on by default and when an assigned name does not match.
        super(ABTestTrial.ANDROID_CTAP_FSHDP, ABTestTreatment.ON, ABTestTreatment.CONTROL_OFF);
        ReaperInternal.logMethodEntry(-9087237869086679130L);
    }
}
