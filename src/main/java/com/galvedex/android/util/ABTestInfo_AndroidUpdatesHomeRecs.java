package com.galvedex.android.util;

/**
 * Registers the AndroidUpdatesHomeRecs trial with three treatments, CONTROL_OFF first, then
 * ON_THUMBNAIL and ON_LIST.
 */
class ABTestInfo_AndroidUpdatesHomeRecs extends ABTestInfo
{
    public ABTestInfo_AndroidUpdatesHomeRecs()
    {
        super(ABTestManager.ABTestTrial.AndroidUpdatesHomeRecs,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_OFF,
                      ABTestManager.ABTestTreatment.ON_THUMBNAIL,
                      ABTestManager.ABTestTreatment.ON_LIST
              });
    }
}
