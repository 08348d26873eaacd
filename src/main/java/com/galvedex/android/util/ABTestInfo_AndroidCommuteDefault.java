package com.galvedex.android.util;

/**
 * Registers the AndroidCommuteDefault trial with three treatments, CONTROL_COMMUTE_DEFAULT_OFF
 * first, then COMMUTE_DEFAULT_ON and COMMUTE_ON_DEFAULT_OFF.
 */
class ABTestInfo_AndroidCommuteDefault extends ABTestInfo
{
    public ABTestInfo_AndroidCommuteDefault()
    {
        super(ABTestManager.ABTestTrial.AndroidCommuteDefault,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_COMMUTE_DEFAULT_OFF,
                      ABTestManager.ABTestTreatment.COMMUTE_DEFAULT_ON,
                      ABTestManager.ABTestTreatment.COMMUTE_ON_DEFAULT_OFF
              });
    }
}
