package com.galvedex.android.util;

/**
 * Registers the EmailAutoSignInAndroid trial with two treatments, CONTROL_OFF first, then ON.
 */
class ABTestInfo_EmailAutoSignInAndroid extends ABTestInfo
{
    public ABTestInfo_EmailAutoSignInAndroid()
    {
        super(ABTestManager.ABTestTrial.EmailAutoSignInAndroid,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_OFF,
                      ABTestManager.ABTestTreatment.ON
              });
    }
}
