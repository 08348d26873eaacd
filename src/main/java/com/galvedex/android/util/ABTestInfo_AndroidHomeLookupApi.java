package com.galvedex.android.util;

/**
 * Registers the AndroidHomeLookupApi trial with two treatments, CONTROL_HOME_LOOKUP_API_OFF first,
 * then ON_HOME_LOOKUP_API.
 */
class ABTestInfo_AndroidHomeLookupApi extends ABTestInfo
{
    public ABTestInfo_AndroidHomeLookupApi()
    {
        super(ABTestManager.ABTestTrial.AndroidHomeLookupApi,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_HOME_LOOKUP_API_OFF,
                      ABTestManager.ABTestTreatment.ON_HOME_LOOKUP_API
              });
    }
}
