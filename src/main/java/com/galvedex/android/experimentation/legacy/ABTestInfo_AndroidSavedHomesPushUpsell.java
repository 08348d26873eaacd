/*
 * Defines the saved-homes push upsell trial with an off control and four on variants, built
 * through the unlocked constructor.
 */
package com.galvedex.android.experimentation.legacy;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTreatment;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTrial;

/**
 * Implement test to enable/disable push notification upsell for SavedHomes screen
 */
class ABTestInfo_AndroidSavedHomesPushUpsell extends ABTestInfo {
    public ABTestInfo_AndroidSavedHomesPushUpsell() {
        // With CONTROL_OFF first, the upsell stays off by default and whenever the assigned name
        // matches none of the five treatments.
        super(ABTestTrial.AndroidSavedHomesPushUpsell, ABTestTreatment.CONTROL_OFF, ABTestTreatment.ON_SS_TOGGLE_ONLY,
                ABTestTreatment.ON_SS_INLINE_ONLY, ABTestTreatment.ON_SS_INLINE_PLUS_MODAL,
                ABTestTreatment.ON_SS_ALL_ON);
        ReaperInternal.logMethodEntry(6457858762560370657L);
    }
}
