package com.galvedex.android.util;

/**
 * Registers the AndroidZOZillowOwnedFilter trial with two treatments, CONTROL_OFF first, then ON.
 */
class ABTestInfo_AndroidZOZillowOwnedFilter extends ABTestInfo
{
    public ABTestInfo_AndroidZOZillowOwnedFilter()
    {
        super(ABTestManager.ABTestTrial.AndroidZOZillowOwnedFilter,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_OFF,
                      ABTestManager.ABTestTreatment.ON
              });
    }
}
