package com.galvedex.android.util;

/**
 * Registers the AndroidZOHomeAccessSafeMode trial with two treatments, CONTROL_OFF first, then ON.
 */
class ABTestInfo_AndroidZOHomeAccessSafeMode extends ABTestInfo
{
    public ABTestInfo_AndroidZOHomeAccessSafeMode()
    {
        super(ABTestManager.ABTestTrial.AndroidZOHomeAccessSafeMode,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_OFF,
                      ABTestManager.ABTestTreatment.ON
              });
    }
}
