package com.galvedex.android.util;

/**
 * Registers the AndroidProfileV0 trial with two treatments, ON first, then CONTROL_OFF.
 */
class ABTestInfo_AndroidProfileV0 extends ABTestInfo
{
    public ABTestInfo_AndroidProfileV0()
    {
        super(ABTestManager.ABTestTrial.AndroidProfileV0,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.ON,
                      ABTestManager.ABTestTreatment.CONTROL_OFF
              });
    }
}
