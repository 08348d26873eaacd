/*
 * Supplies the deeplink-priority trial with two treatments through the unlocked constructor, so
 * each getTreatment call reflects the latest assignment.
 */
package com.galvedex.android.experimentation.legacy;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTreatment;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTrial;

/**
 * ANDROID_DEEPLINK_PRIORITY_OVER_ONBOARDING is a boolean test to configure deeplink to take priority
 * over the onboarding process or vs. redirecting to the onboarding screen
 */
class ABTestInfo_AndroidDeeplinkPriorityOverOnboarding extends ABTestInfo {
    public ABTestInfo_AndroidDeeplinkPriorityOverOnboarding() {
        // CONTROL_OFF is first, so the test reads as off by default and whenever no treatment name
        // matches.
        super(ABTestTrial.ANDROID_DEEPLINK_PRIORITY_OVER_ONBOARDING, ABTestTreatment.CONTROL_OFF,
                ABTestTreatment.ON);
        ReaperInternal.logMethodEntry(-3999286599401536331L);
    }
}
