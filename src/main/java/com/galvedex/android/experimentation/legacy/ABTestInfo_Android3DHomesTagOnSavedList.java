/*
 * Binds the saved-list tag trial to an off control and an on treatment, without locking on first
 * read.
 */
package com.galvedex.android.experimentation.legacy;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTreatment;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTrial;

/**
 * Implementation for the 3DHomes tag on saved list test
 */
class ABTestInfo_Android3DHomesTagOnSavedList extends ABTestInfo {
    public ABTestInfo_Android3DHomesTagOnSavedList() {
        // The control is first, so an unassigned or unmatched trial reads as off.
        super(ABTestTrial.Android3DHomesTagOnSavedList, ABTestTreatment.CONTROL_3DHOMES_SAVED_LIST_OFF, ABTestTreatment.ON_3DHOMES_SAVED_LIST);
        ReaperInternal.logMethodEntry(-50225004191292344L);
    }
}
