package com.galvedex.android.util;

/**
 * Registers the AndroidNewHomeRecommendationsAPI trial with two treatments, CONTROL_OFF first, then
 * ON.
 */
class ABTestInfo_AndroidNewHomeRecommendationsAPI extends ABTestInfo
{
    public ABTestInfo_AndroidNewHomeRecommendationsAPI()
    {
        super(ABTestManager.ABTestTrial.AndroidNewHomeRecommendationsAPI,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_OFF,
                      ABTestManager.ABTestTreatment.ON
              });
    }
}
