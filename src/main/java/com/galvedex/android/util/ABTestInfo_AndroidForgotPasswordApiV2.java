/*
 * Pairs one trial constant with a two-entry treatment array and hands both to ABTestInfo on
 * construction; all behavior comes from the base class.
 */
package com.galvedex.android.util;

/**
 * Registers the AndroidForgotPasswordApiV2 trial with two treatments,
 * CONTROL_FORGOT_PASSWORD_API_V2_OFF first, then ON_FORGOT_PASSWORD_API_V2.
 */
class ABTestInfo_AndroidForgotPasswordApiV2 extends ABTestInfo
{
    public ABTestInfo_AndroidForgotPasswordApiV2()
    {
        // Each instance builds a new array, in the order written here, so the control entry stays
        // at index 0.
        super(ABTestManager.ABTestTrial.AndroidForgotPasswordApiV2,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_FORGOT_PASSWORD_API_V2_OFF,
                      ABTestManager.ABTestTreatment.ON_FORGOT_PASSWORD_API_V2
              });
    }
}
