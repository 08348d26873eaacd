package com.galvedex.android.util;

/**
 * Registers the AndroidHDPDwellTime trial with two treatments, CONTROL_OFF first, then ON.
 */
class ABTestInfo_AndroidHDPDwellTime extends ABTestInfo
{
    public ABTestInfo_AndroidHDPDwellTime()
    {
        super(ABTestManager.ABTestTrial.AndroidHDPDwellTime,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_OFF,
                      ABTestManager.ABTestTreatment.ON
              });
    }
}
