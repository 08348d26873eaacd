package com.galvedex.android.util;

/**
 * Registers the AndroidHomeRecsPushReg trial with two treatments, CONTROL_OFF first, then
 * HOME_RECS_REG_ON.
 */
class ABTestInfo_AndroidHomeRecommendationPushReg extends ABTestInfo
{
    public ABTestInfo_AndroidHomeRecommendationPushReg()
    {
        super(ABTestManager.ABTestTrial.AndroidHomeRecsPushReg,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_OFF,
                      ABTestManager.ABTestTreatment.HOME_RECS_REG_ON
              });
    }
}
