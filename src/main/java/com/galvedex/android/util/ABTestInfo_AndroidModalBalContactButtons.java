package com.galvedex.android.util;

/**
 * Registers the AndroidModalBalContactButtons trial with two treatments, CONTROL_OFF first, then
 * ON.
 */
class ABTestInfo_AndroidModalBalContactButtons extends ABTestInfo
{
    public ABTestInfo_AndroidModalBalContactButtons()
    {
        super(ABTestManager.ABTestTrial.AndroidModalBalContactButtons,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_OFF,
                      ABTestManager.ABTestTreatment.ON
              });
    }
}
