package com.galvedex.android.util;

/**
 * Registers the AndroidHomeLookupApiV3 trial with two treatments, CONTROL_HOMELOOKUP_API_V3 first,
 * then ON_HOMELOOKUP_API_V3.
 */
class ABTestInfo_AndroidHomeLookupApiV3 extends ABTestInfo
{
    public ABTestInfo_AndroidHomeLookupApiV3()
    {
        super(ABTestManager.ABTestTrial.AndroidHomeLookupApiV3,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_HOMELOOKUP_API_V3,
                      ABTestManager.ABTestTreatment.ON_HOMELOOKUP_API_V3
              });
    }
}
