package com.galvedex.android.util;

/**
 * Registers the ANDROID_NAME_PERSONALIZATION_ONBOARDING trial with two treatments, CONTROL_OFF
 * first, then ON.
 */
class ABTestInfo_AndroidNamePersonalizationOnboarding extends ABTestInfo
{
    public ABTestInfo_AndroidNamePersonalizationOnboarding()
    {
        super(ABTestManager.ABTestTrial.ANDROID_NAME_PERSONALIZATION_ONBOARDING,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_OFF,
                      ABTestManager.ABTestTreatment.ON
              });
    }
}
