/*
 * Binds the rent-filter onboarding trial to control, on and an A/A control, with no locking on
 * first read.
 */
package com.galvedex.android.experimentation.legacy;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTreatment;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTrial;

/**
 * A/B test to show the addition of renter Filters in our onboarding screens
 */
class ABTestInfo_AndroidOnboardingAddRentFilters extends ABTestInfo {
    public ABTestInfo_AndroidOnboardingAddRentFilters() {
        // CONTROL_OFF is first, so it is both the default and the fallback for unmatched names.
        super(ABTestTrial.AndroidOnboardingAddRentFilters, ABTestTreatment.CONTROL_OFF,
                ABTestTreatment.ON, ABTestTreatment.AA_CONTROL_OFF);
        ReaperInternal.logMethodEntry(-357155061988640535L);
    }
}
