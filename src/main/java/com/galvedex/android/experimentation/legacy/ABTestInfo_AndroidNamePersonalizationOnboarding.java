/*
 * Builds the name-personalization onboarding trial with two treatments via the unlocked
 * constructor.
 */
package com.galvedex.android.experimentation.legacy;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTreatment;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTrial;

/**
 * ANDROID_NAME_PERSONALIZATION_ONBOARDING is a boolean test to either show this feature or not
 */
class ABTestInfo_AndroidNamePersonalizationOnboarding extends ABTestInfo {
    public ABTestInfo_AndroidNamePersonalizationOnboarding() {
        // CONTROL_OFF leads the list, so the feature reads as off by default and after any
        // assignment that matches nothing.
        super(ABTestTrial.ANDROID_NAME_PERSONALIZATION_ONBOARDING, ABTestTreatment.CONTROL_OFF,
                ABTestTreatment.ON);
        ReaperInternal.logMethodEntry(2838048775250034853L);
    }
}
