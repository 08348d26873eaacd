package com.galvedex.android.util;

/**
 * Registers the AndroidRegLoginStrongPass trial with two treatments, ON first, then CONTROL.
 */
class ABTestInfo_AndroidRegLoginStrongPass extends ABTestInfo
{
    public ABTestInfo_AndroidRegLoginStrongPass()
    {
        super(ABTestManager.ABTestTrial.AndroidRegLoginStrongPass,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.ON,
                      ABTestManager.ABTestTreatment.CONTROL
              });
    }
}
