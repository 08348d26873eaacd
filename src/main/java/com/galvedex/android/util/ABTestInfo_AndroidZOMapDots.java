package com.galvedex.android.util;

/**
 * Registers the AndroidZOMapDots trial with two treatments, CONTROL_OFF first, then ON.
 */
class ABTestInfo_AndroidZOMapDots extends ABTestInfo
{
    public ABTestInfo_AndroidZOMapDots()
    {
        super(ABTestManager.ABTestTrial.AndroidZOMapDots,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_OFF,
                      ABTestManager.ABTestTreatment.ON
              });
    }
}
