package com.galvedex.android.util;

/**
 * Registers the AndroidZOActiveTour trial with two treatments, CONTROL_OFF first, then ON.
 */
class ABTestInfo_AndroidZOActiveTour extends ABTestInfo
{
    public ABTestInfo_AndroidZOActiveTour()
    {
        super(ABTestManager.ABTestTrial.AndroidZOActiveTour,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_OFF,
                      ABTestManager.ABTestTreatment.ON
              });
    }
}
