/*
 * Binds ANDROID_PUBLIC_VIEW_TOGGLE to two treatments without locking.
 */
package com.galvedex.android.experimentation.legacy;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTreatment;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTrial;

/**
 * ANDROID_PUBLIC_VIEW_TOGGLE is a boolean test to either show this feature or not
 */
class ABTestInfo_AndroidPublicViewToggle extends ABTestInfo {
    public ABTestInfo_AndroidPublicViewToggle() {
        // ON is listed first here, so the feature reads as on until a different treatment name is
        // assigned.
        super(ABTestTrial.ANDROID_PUBLIC_VIEW_TOGGLE, ABTestTreatment.ON, ABTestTreatment.CONTROL_OFF);
        ReaperInternal.logMethodEntry(3986765743078097884L);
    }
}
