package com.galvedex.android.util;

/**
 * Registers the AndroidContingentV2 trial with two treatments, CONTROL_CONTINGENT_V2_OFF first,
 * then ON_CONTINGENT_V2.
 */
class ABTestInfo_AndroidContingentV2 extends ABTestInfo
{
    public ABTestInfo_AndroidContingentV2()
    {
        super(ABTestManager.ABTestTrial.AndroidContingentV2,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_CONTINGENT_V2_OFF,
                      ABTestManager.ABTestTreatment.ON_CONTINGENT_V2
              });
    }
}
