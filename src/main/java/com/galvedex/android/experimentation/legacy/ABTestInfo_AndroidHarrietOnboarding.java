/*
 * Configures the Harriet onboarding trial with three treatments and locking off.
 */
package com.galvedex.android.experimentation.legacy;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTreatment;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTrial;

/**
 * A/B test for Harriet onboarding, with an A/A control.
 */
class ABTestInfo_AndroidHarrietOnboarding extends ABTestInfo {
    public ABTestInfo_AndroidHarrietOnboarding() {
        // CONTROL_OFF is first, which makes it the default; AA_CONTROL_OFF is a separate entry
        // that is only selected by its own name.
        super(ABTestTrial.AndroidHarrietOnboarding, ABTestTreatment.CONTROL_OFF, ABTestTreatment.ON,
                ABTestTreatment.AA_CONTROL_OFF);
        ReaperInternal.logMethodEntry(9077906636335581503L);
    }
}
