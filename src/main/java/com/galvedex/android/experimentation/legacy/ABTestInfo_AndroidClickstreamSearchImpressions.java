/*
 * Defines the Clickstream search impressions trial with a page-view ZPIDs treatment and an off
 * control, unlocked.
 */
package com.galvedex.android.experimentation.legacy;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTreatment;
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTrial;

/**
 * set up reporting for Clickstream search impressions
 */
class ABTestInfo_AndroidClickstreamSearchImpressions extends ABTestInfo {
    public ABTestInfo_AndroidClickstreamSearchImpressions() {
        // ON_PAGEVIEW_ZPIDS is first, so reporting is on by default and for unmatched names.
        super(ABTestTrial.AndroidClickstreamSearchImpressions, ABTestTreatment.ON_PAGEVIEW_ZPIDS, ABTestTreatment.CONTROL_OFF);
        ReaperInternal.logMethodEntry(1701897218208684774L);
    }
}
