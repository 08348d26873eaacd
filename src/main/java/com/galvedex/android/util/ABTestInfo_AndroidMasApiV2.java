package com.galvedex.android.util;

/**
 * Registers the AndroidMasApiV2 trial with two treatments, CONTROL_MAS_API_V2_OFF first, then
 * ON_MAS_API_V2.
 */
class ABTestInfo_AndroidMasApiV2 extends ABTestInfo
{
    public ABTestInfo_AndroidMasApiV2()
    {
        super(ABTestManager.ABTestTrial.AndroidMasApiV2,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_MAS_API_V2_OFF,
                      ABTestManager.ABTestTreatment.ON_MAS_API_V2
              });
    }
}
