package com.galvedex.android.util;

/**
 * Registers the AndroidTestTrial trial with two treatments, CONTROL_TREATMENT_ONE first, then
 * TREATMENT_TWO.
 */
class ABTestInfo_AndroidTestTrial extends ABTestInfo
{
    public ABTestInfo_AndroidTestTrial()
    {
        super(ABTestManager.ABTestTrial.AndroidTestTrial,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_TREATMENT_ONE,
                      ABTestManager.ABTestTreatment.TREATMENT_TWO
              });
    }
}
