package com.galvedex.android.util;

/**
 * Registers the AndroidZOHomeAccess trial with two treatments, CONTROL_OFF first, then ON.
 */
class ABTestInfo_AndroidZOHomeAccess extends ABTestInfo
{
    public ABTestInfo_AndroidZOHomeAccess()
    {
        super(ABTestManager.ABTestTrial.AndroidZOHomeAccess,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_OFF,
                      ABTestManager.ABTestTreatment.ON
              });
    }
}
