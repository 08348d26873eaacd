/*
 * Binds AndroidProfileV0 to ON and CONTROL_OFF using the unlocked constructor.
 */
package com.galvedex.android.experimentation.legacy;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTreatment;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTrial;

/**
 * V0 Profile A/B test
 */
class ABTestInfo_AndroidProfileV0 extends ABTestInfo {
    public ABTestInfo_AndroidProfileV0() {
        // ON comes first, so it is the default and the fallback assignment.
        super(ABTestTrial.AndroidProfileV0, ABTestTreatment.ON, ABTestTreatment.CONTROL_OFF);
        ReaperInternal.logMethodEntry(288020162749126724L);
    }
}
