/*
 * Binds AndroidZMANewLegalTerms to ON_ZMA_NEW_LEGAL_TERMS and CONTROL_OFF without locking.
 */
package com.galvedex.android.experimentation.legacy;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTreatment;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTrial;

/**
 * The Android ZMA New Legal Terms A/B Test
 */
class ABTestInfo_AndroidZMANewLegalTerms extends ABTestInfo {
    public ABTestInfo_AndroidZMANewLegalTerms() {
        // The new-terms treatment is first, so it is the default and the fallback for unmatched
        // names.
        super(ABTestTrial.AndroidZMANewLegalTerms, ABTestTreatment.ON_ZMA_NEW_LEGAL_TERMS, ABTestTreatment.CONTROL_OFF);
        ReaperInternal.logMethodEntry(6718462519693798104L);
    }
}
