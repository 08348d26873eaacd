package com.galvedex.android.util;

/**
 * Registers the ANDROID_ONBOARDING_SKIP_PLACEMENT trial with three treatments, GONE first, then
 * CONTROL_BOTTOM and TOP_RIGHT.
 */
class ABTestInfo_ANDROID_ONBOARDING_SKIP_PLACEMENT extends ABTestInfo
{
    public ABTestInfo_ANDROID_ONBOARDING_SKIP_PLACEMENT()
    {
        super(ABTestManager.ABTestTrial.ANDROID_ONBOARDING_SKIP_PLACEMENT,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.GONE,
                      ABTestManager.ABTestTreatment.CONTROL_BOTTOM,
                      ABTestManager.ABTestTreatment.TOP_RIGHT
              });
    }
}
