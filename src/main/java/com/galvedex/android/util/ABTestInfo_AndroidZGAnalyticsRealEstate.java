package com.galvedex.android.util;

/**
 * Registers the AndroidZGAnalyticsRealEstate trial with two treatments, CONTROL_OFF first, then
 * ZG_ANALYTICS_REAL_ESTATE_ON.
 */
class ABTestInfo_AndroidZGAnalyticsRealEstate extends ABTestInfo
{
    public ABTestInfo_AndroidZGAnalyticsRealEstate()
    {
        super(ABTestManager.ABTestTrial.AndroidZGAnalyticsRealEstate,
              new ABTestManager.ABTestTreatment[]{
                      ABTestManager.ABTestTreatment.CONTROL_OFF,
                      ABTestManager.ABTestTreatment.ZG_ANALYTICS_REAL_ESTATE_ON
              });
    }
}
