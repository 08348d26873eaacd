/*
 * Binds AndroidRegLoginStrongPass to ON and CONTROL via the unlocked constructor.
 */
package com.galvedex.android.experimentation.legacy;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTreatment;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTrial;

/**
 * A/B test to show strong passwords
 */
class ABTestInfo_AndroidRegLoginStrongPass extends ABTestInfo {
    public ABTestInfo_AndroidRegLoginStrongPass() {
        // ON is first, so the test reads as on by default and for unmatched names.
        super(ABTestTrial.AndroidRegLoginStrongPass, ABTestTreatment.ON, ABTestTreatment.CONTROL);
        ReaperInternal.logMethodEntry(5595529332203604468L);
    }
}
