/*
 * Binds the claim-home manager refactor phase 3 trial to two treatments with no locking.
 */
package com.galvedex.android.experimentation.legacy;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTreatment;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTrial;

/**
 * This is the ClaimHome Manager Refactoring On/Off AB test
 */
class ABTestInfo_AndroidClaimHomeManagerRefactorPhase3 extends ABTestInfo {
    public ABTestInfo_AndroidClaimHomeManagerRefactorPhase3() {
        // ON comes before CONTROL_OFF, so the refactor is on by default and whenever an assigned
        // name fails to match.
        super(ABTestTrial.ANDROID_CLAIM_HOME_MGR_REFACTOR_PHASE_3, ABTestTreatment.ON, ABTestTreatment.CONTROL_OFF);
        ReaperInternal.logMethodEntry(-5589088707462407874L);
    }
}
