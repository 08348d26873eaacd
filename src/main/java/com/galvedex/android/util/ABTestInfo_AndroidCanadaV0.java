package com.galvedex.android.util;

/**
 * Registers the AndroidCanadaV0 trial with two treatments, CONTROL_CANADAV0_OFF first, then
 * CANADAV0_ON.
 */
class ABTestInfo_AndroidCanadaV0 extends ABTestInfo
{
    public ABTestInfo_AndroidCanadaV0()
    {
        super(ABTestManager.ABTestTrial.AndroidCanadaV0,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_CANADAV0_OFF,
                      ABTestManager.ABTestTreatment.CANADAV0_ON
              });
    }
}
