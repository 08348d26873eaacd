package com.galvedex.android.util;

/**
 * Registers the ANDROID_ONBOARDING trial with three treatments, ONBOARDING_ON_SS first, then
 * CONTROL and ONBOARDING_ON_NO_SS.
 */
class ABTestInfo_AndroidOnboarding extends ABTestInfo
{
    public ABTestInfo_AndroidOnboarding()
    {
        super(ABTestManager.ABTestTrial.ANDROID_ONBOARDING,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.ONBOARDING_ON_SS,
                      ABTestManager.ABTestTreatment.CONTROL,
                      ABTestManager.ABTestTreatment.ONBOARDING_ON_NO_SS
              });
    }
}
