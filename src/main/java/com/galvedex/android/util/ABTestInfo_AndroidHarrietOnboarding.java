package com.galvedex.android.util;

/**
 * Registers the AndroidHarrietOnboarding trial with three treatments, CONTROL_OFF first, then ON
 * and AA_CONTROL_OFF.
 */
class ABTestInfo_AndroidHarrietOnboarding extends ABTestInfo
{
    public ABTestInfo_AndroidHarrietOnboarding()
    {
        super(ABTestManager.ABTestTrial.AndroidHarrietOnboarding,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_OFF,
                      ABTestManager.ABTestTreatment.ON,
                      ABTestManager.ABTestTreatment.AA_CONTROL_OFF
              });
    }
}
