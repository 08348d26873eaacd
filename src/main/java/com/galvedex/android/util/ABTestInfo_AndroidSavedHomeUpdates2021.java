package com.galvedex.android.util;

/**
 * Registers the AndroidSavedHomeUpdates2021 trial with two treatments, CONTROL_OFF first, then ON.
 */
class ABTestInfo_AndroidSavedHomeUpdates2021 extends ABTestInfo
{
    public ABTestInfo_AndroidSavedHomeUpdates2021()
    {
        super(ABTestManager.ABTestTrial.AndroidSavedHomeUpdates2021,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_OFF,
                      ABTestManager.ABTestTreatment.ON
              });
    }
}
