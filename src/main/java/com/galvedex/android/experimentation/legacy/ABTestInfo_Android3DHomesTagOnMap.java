/*
 * Binds the on-map tag trial to two treatments with locking off.
 */
package com.galvedex.android.experimentation.legacy;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTreatment;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTrial;

/**
 * Implementation for the 3DHomes on-map tag test
 */
class ABTestInfo_Android3DHomesTagOnMap extends ABTestInfo {
    public ABTestInfo_Android3DHomesTagOnMap() {
        // ON_3DHOMES_TAG comes first, so it is the default and the fallback when
        // setAssignedTreatment finds no match.
        super(ABTestTrial.Android3DHomesTagOnMap, ABTestTreatment.ON_3DHOMES_TAG, ABTestTreatment.CONTROL_3DHOMES_TAG_OFF);
        ReaperInternal.logMethodEntry(-4883098654335121504L);
    }
}
