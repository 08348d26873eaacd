package com.galvedex.android.util;

/**
 * Registers the AndroidHomeTrackerV2Api trial with two treatments, CONTROL_HOME_TRACKER_V2_API_OFF
 * first, then ON_HOME_TRACKER_V2_API.
 */
class ABTestInfo_AndroidHomeTrackerV2Api extends ABTestInfo
{
    public ABTestInfo_AndroidHomeTrackerV2Api()
    {
        super(ABTestManager.ABTestTrial.AndroidHomeTrackerV2Api,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_HOME_TRACKER_V2_API_OFF,
                      ABTestManager.ABTestTreatment.ON_HOME_TRACKER_V2_API
              });
    }
}
