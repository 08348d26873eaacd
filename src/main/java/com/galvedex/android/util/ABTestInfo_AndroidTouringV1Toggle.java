package com.galvedex.android.util;

/**
 * Registers the AndroidTouringV1Toggle trial with two treatments, CONTROL_OFF first, then
 * ON_TOGGLE.
 */
class ABTestInfo_AndroidTouringV1Toggle extends ABTestInfo
{
    public ABTestInfo_AndroidTouringV1Toggle()
    {
        super(ABTestManager.ABTestTrial.AndroidTouringV1Toggle,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_OFF,
                      ABTestManager.ABTestTreatment.ON_TOGGLE
              });
    }
}
