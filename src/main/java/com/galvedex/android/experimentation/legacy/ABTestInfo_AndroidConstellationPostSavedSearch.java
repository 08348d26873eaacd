/*
 * Binds android_constellation_ss_update_1 to an off control and an on treatment, with locking left
 * off.
 */
package com.galvedex.android.experimentation.legacy;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTreatment;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTrial;

/**
 * Implements a switch for Constellation post saved search
 */
class ABTestInfo_AndroidConstellationPostSavedSearch extends ABTestInfo {
    public ABTestInfo_AndroidConstellationPostSavedSearch() {
        // Because CONTROL_OFF is first, the switch stays off until a matching treatment name is
        // assigned.
        super(ABTestTrial.android_constellation_ss_update_1, ABTestTreatment.CONTROL_OFF, ABTestTreatment.ON);
        ReaperInternal.logMethodEntry(-7901964197805316569L);
    }
}
