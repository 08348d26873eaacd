package com.galvedex.android.util;

/**
 * Registers the AndroidPerimeterX trial with two treatments, CONTROL_OFF first, then
 * ON_PERIMETER_X_2.
 */
class ABTestInfo_AndroidPerimeterX extends ABTestInfo
{
    public ABTestInfo_AndroidPerimeterX()
    {
        super(ABTestManager.ABTestTrial.AndroidPerimeterX,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_OFF,
                      ABTestManager.ABTestTreatment.ON_PERIMETER_X_2
              });
    }
}
