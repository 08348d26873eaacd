package com.galvedex.android.util;

/**
 * Registers the AndroidHomeRecommendations trial with two treatments, CONTROL_OFF first, then ON.
 */
class ABTestInfo_AndroidHomeRecommendations extends ABTestInfo
{
    public ABTestInfo_AndroidHomeRecommendations()
    {
        super(ABTestManager.ABTestTrial.AndroidHomeRecommendations,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_OFF,
                      ABTestManager.ABTestTreatment.ON
              });
    }
}
