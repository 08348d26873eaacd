/*
 * Binds the AndroidInAppCovidVT trial to an off control and a show-messaging treatment, unlocked.
 */
package com.galvedex.android.experimentation.legacy;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTreatment;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTrial;

/**
 * Implementation of AndroidInAppCovidVT ABTest
 */
class ABTestInfo_AndroidInAppCovidVT extends ABTestInfo {
    public ABTestInfo_AndroidInAppCovidVT() {
        // The control is first, so messaging stays off until a matching name is assigned.
        super(ABTestTrial.AndroidInAppCovidVT, ABTestTreatment.CONTROL_OFF, ABTestTreatment.ON_SHOW_MESSAGING);
        ReaperInternal.logMethodEntry(5389426259820136804L);
    }
}
