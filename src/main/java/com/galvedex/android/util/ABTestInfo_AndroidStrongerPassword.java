package com.galvedex.android.util;

/**
 * Registers the AndroidStrongerPassword trial with three treatments, ON first, then CONTROL_OFF and
 * AA_OFF.
 */
class ABTestInfo_AndroidStrongerPassword extends ABTestInfo
{
    public ABTestInfo_AndroidStrongerPassword()
    {
        super(ABTestManager.ABTestTrial.AndroidStrongerPassword,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.ON,
                      ABTestManager.ABTestTreatment.CONTROL_OFF,
                      ABTestManager.ABTestTreatment.AA_OFF
              });
    }
}
