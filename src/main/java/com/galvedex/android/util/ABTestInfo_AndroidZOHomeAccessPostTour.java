package com.galvedex.android.util;

/**
 * Registers the AndroidZOHomeAccessPostTour trial with two treatments, CONTROL_OFF first, then ON.
 */
class ABTestInfo_AndroidZOHomeAccessPostTour extends ABTestInfo
{
    public ABTestInfo_AndroidZOHomeAccessPostTour()
    {
        super(ABTestManager.ABTestTrial.AndroidZOHomeAccessPostTour,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_OFF,
                      ABTestManager.ABTestTreatment.ON
              });
    }
}
