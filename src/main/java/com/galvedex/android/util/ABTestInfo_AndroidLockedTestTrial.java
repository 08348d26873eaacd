package com.galvedex.android.util;

/**
 * Registers the AndroidLockedTestTrial trial locked on its first read, with two treatments,
 * CONTROL_NATIVE first, then TEMPLATED.
 */
class ABTestInfo_AndroidLockedTestTrial extends ABTestInfo
{
    public ABTestInfo_AndroidLockedTestTrial()
    {
        super(ABTestManager.ABTestTrial.AndroidLockedTestTrial, true,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_NATIVE,
                      ABTestManager.ABTestTreatment.TEMPLATED
              });
    }
}
