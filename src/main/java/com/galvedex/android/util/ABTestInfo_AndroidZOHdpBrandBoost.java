package com.galvedex.android.util;

/**
 * Registers the AndroidZOHdpBrandBoost trial with two treatments, CONTROL_OFF first, then ON.
 */
class ABTestInfo_AndroidZOHdpBrandBoost extends ABTestInfo
{
    public ABTestInfo_AndroidZOHdpBrandBoost()
    {
        super(ABTestManager.ABTestTrial.AndroidZOHdpBrandBoost,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_OFF,
                      ABTestManager.ABTestTreatment.ON
              });
    }
}
