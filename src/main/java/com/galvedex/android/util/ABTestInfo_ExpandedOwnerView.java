package com.galvedex.android.util;

/**
 * Registers the AndroidOwnerViewExpanded trial with two treatments, CONTROL_EXPANDED_OWNER_VIEW_OFF
 * first, then EXPANDED_OWNER_VIEW_ON.
 */
class ABTestInfo_ExpandedOwnerView extends ABTestInfo
{
    public ABTestInfo_ExpandedOwnerView()
    {
        super(ABTestManager.ABTestTrial.AndroidOwnerViewExpanded,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_EXPANDED_OWNER_VIEW_OFF,
                      ABTestManager.ABTestTreatment.EXPANDED_OWNER_VIEW_ON
              });
    }
}
